/*
 * Static helpers that build one-line client log strings: an info line with optional extra detail,
 * and error and warning lines that end with the message code.
 */
package net.fenrilor.commons.log;

/**
 *
 * Clientでの各クラスのログメッセージを作成するクラス
 *
 */
public class ClientLogFormat
{
	private static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/log/ClientLogFormat.java,v 1.1 2004/05/19 05:56:21 dev02 Exp $";

	/**
	 * コンストラクタ
	 * ユーティリティ的なクラスよなコンストラクタはprivate、フィールドはstaticで宣言
	 */
	private ClientLogFormat(){
	};

	/**
	 * 1.通常メッセージ
	 *
	 * 　　仕様（ログファイル出力）：　[inf] ○○ ＜ 通常メッセージ ＞
	 *
	 * @param msgCode メッセージコード
	 * @param logmessage メッセージ内容
	 * @param other 補足情報
	 * @return フォーマットされたメッセージ
	 */
	public static String mainMsg(String msgCode, String logmessage, String other) {

		// For example, mainMsg("C01", "saved", "id=3") gives "  [inf]  saved (C01)(Other:id=3)".
		StringBuffer buf = new StringBuffer();
		buf.append("  [inf]  ");
		buf.append(logmessage);
		buf.append(" (");
		buf.append(msgCode);
		buf.append(")");

		// A null or empty other leaves off the Other suffix entirely.
		if (other != null && !other.equals("")) {

			buf.append("(Other:");
			buf.append(other);
			buf.append(")");
		}

		return buf.toString();
	}

	public static String errMsg(String msgCode, String logmessage) {

		// String concatenation turns null arguments into the text null instead of failing.
		return "  [err]                      ERROR : " + logmessage + " (" + msgCode +")";
	}

	public static String warnMsg(String msgCode, String logmessage) {

		return "  [err]                      WARN : " + logmessage + " (" + msgCode +")";
	}
}
