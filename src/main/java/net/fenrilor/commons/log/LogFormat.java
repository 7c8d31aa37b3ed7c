package net.fenrilor.commons.log;

/**
 *
 * インフラの共通メッセージIDにそったログメッセージを作成するクラス
 *
 * <BR>＜概要＞
 *<UL>
 *<LI>カテゴリー種別ごとにログに出力するメッセージの
 *  フォーマット作成を行う。
 *</UL>
 *<BR>＜概略仕様＞
 *<UL>
 *<LI>5種類のフォーマットを定義
 *</UL>
 */

public class LogFormat
{
	private static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/log/LogFormat.java,v 1.3 2003/02/24 06:55:34 dev01 Exp $";

	/**
	 * コンストラクタ
	 * ユーティリティ的なクラスよなコンストラクタはprivate、フィールドはstaticで宣言
	 */
	private LogFormat(){
	};

	/**
	 * 1.通常メッセージ
	 *
	 * 　　仕様（ログファイル出力）：　Pmart-XXXXXX:○○（メッセージ内容）
	 *
	 * @param msgCode メッセージコード
	 * @param msg メッセージ内容
	 * @param other 補足情報
	 * @return フォーマットされたメッセージ
	 */
	public static String mainMsg(String msgCode,
								   String msg,
								   String other)
	{

		// For example, mainMsg("000001", "started", null) gives "Pmart-000001:started".
		StringBuffer buf = new StringBuffer();
		buf.append("Pmart-");
		buf.append(msgCode);
		buf.append(":");
		buf.append(msg);

		// A null or empty other omits the suffix. The other formats below always append it.
		if (other != null && !other.equals("")) {

			buf.append("(Other:");
			buf.append(other);
			buf.append(")");
		}

		return buf.toString();
	}


	/**
	 * 1.外部システムDownメッセージ
	 *   Pmart-XXXXXX:○○ Down!!
	 *   (Other:○○)
	 * @param msgCode メッセージコード
	 * @param appName アプリケーション名など
	 * @param other 補足情報
	 * @return フォーマットされたメッセージ
	 */
	public static String downMsg(String msgCode,
								   String appName,
								   String other)
	{
		// other is appended unconditionally, so a null prints as "(Other:null)".
		return "Pmart-"+msgCode+":"+appName+" Down!! "
				+"(Other:"+other+")";
	}

	/**
	 * 2.ユーザ操作エラーメッセージ
	 * 	 Pmart-XXXXXX:UserError Occurred:○○ (UserCode:○○)(UserName:○○)
	 *   (Other:○○)
	 *
	 * @param msgCode メッセージコード
	 * @param msg 詳細情報
	 * @param userCode
	 * @param userName
	 * @param other 補足情報
	 * @return フォーマットされたメッセージ
	 */
	public static String userMsg(String msgCode,
								   String msg,
								   String userCode,
								   String userName,
								   String other)
	{
		// Null arguments print as the text "null" in their brackets.
		return "Pmart-"+msgCode+":UserError Occurred:"+msg+" "
				+"(UserCode:"+userCode+")"
				+"(UserName:"+userName+")"
				+"(Other:"+other+")";
	}


	/**
	 * 3.インターナルエラー詳細メッセージ
	 * <p>　Pmart-XXXXXX:○○ (Resource:○○,Key:○○)
	 *   (Other:○○)
	 * @param msgCode メッセージコード
	 * @param msg 詳細情報
	 * @param resource リソース種別
	 * @param accessKey キーとなるデータ
	 * @param other 補足情報
	 * @return フォーマットされたメッセージ
	 */
	public static String detailMsg(String msgCode,
									  String msg,
										String resource,
										String accessKey,
										String other)
	{
		// Null resource or accessKey values print as "null".
		return "Pmart-"+msgCode+":"+msg+" "
				+"(Resource:"+resource+",Key:"+accessKey+")"
				+"(Other:"+other+")";
	}


	/**
	 * 4.その他例外メッセージ
	 * <p>　Pmart-XXXXXX:○○ Catch!!
	 *   (Message:○○)
	 *   (Other:○○)
	 * @param msgCode メッセージコード
	 * @param e 例外クラス
	 * @param other 補足情報
	 * @return フォーマットされたメッセージ
	 */
	public static String eMsg(String msgCode,
								  Throwable e,
								  String other)
	{
		// e must not be null. A null exception message prints as "(Message:null)".
		return "Pmart-"+msgCode+":"+e.getClass().getName()+" Catch!! "
				+"(Message:"+e.getMessage()+")"
				+"(Other:"+other+")";
	}
}
