/*
 * Holds one Properties set loaded from a stream when the object is built, and answers key lookups
 * and required-key checks against it. FileConfigManager stores its instances in the shared static
 * manager table so that one object is reused for each source.
 */
package net.fenrilor.commons.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * 共通設定ファイル入力bean
 *
 * <概要>
 * 	Singletonパターンをもとに、設定ファイル読み込みを行う。
 */
public abstract class ConfigManager
{
	/**
	 * Revision一致のためのバージョン管理タグ
	 */
	private static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/config/ConfigManager.java,v 1.2 2003/02/24 06:55:31 dev01 Exp $";

	/**
	 * インスタンス管理用テーブル
	 */
	protected static Hashtable manager = new Hashtable();

	/**
	 * コンフィグjavabean
	 */
	protected Properties prop = new Properties();

	/**
	 * コンストラクタ（抽象型）
	 *
	 * @param in コンフィグ用入力ストリーム
	 *
	 * @exception IOException ファイルの入出力エラー
	 */
	protected ConfigManager(InputStream in)
		throws
			IOException
	{
		try {
			prop.load(in);
		} finally {
			// The stream is closed even when load throws, so the caller gives up the stream to
			// this constructor.
			if (in != null) in.close();
		}
	}

	/**
	 * get parameter
	 *
	 * @param key 設定ファイル項目
	 *
	 * @return 設定データ
	 */
	public String getParam(String key)
	{
		return prop.getProperty(key);
	}

	/**
	 * 設定項目内容チェック
	 *
	 * @param チェック項目（key)
	 * @exception 設定項目に、必要な項目不足
	 */
	public void checkIncludes(String[] keys)
		throws
			Exception
	{
		String value = null;
		// Stops at the first missing key. A key with an empty value passes, since only null counts
		// as missing, and an empty array passes at once.
		for (int roop=0; roop<keys.length; roop++) {
			value = prop.getProperty(keys[roop]);
			if (value == null) throw new Exception("parameter "+keys[roop]+" not found.");
		}
	}

	/**
	 * プロパティファイル取出し
	 */
	public Properties getProperties() {
		// Returns the field itself, so changes made through it are seen by getParam.
		return prop;
	}
}
