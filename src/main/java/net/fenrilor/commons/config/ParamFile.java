/*
 * Loads a Properties set from a stream once, in the constructor, and offers the same lookup and
 * required-key check as ConfigManager, with no caching of instances.
 */
package net.fenrilor.commons.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ParamFile
{
	private static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/config/ParamFile.java,v 1.3 2003/02/24 06:55:32 dev01 Exp $";

	/** コンフィグjavabean */
	private Properties prop = new Properties();

	/**
	 * コンストラクタ
	 * @param in コンフィグ用入力ストリーム
	 * @exception IOException ファイルの入出力エラー
	 */
	public ParamFile(InputStream in)
		throws IOException
	{
		prop.load(in);
		// The stream is closed here, so callers must not read from it afterwards.
		in.close();
	}

	/**
	 * get parameter
	 * @param key 設定ファイル項目
	 * @return 設定データ
	 */
	public String getParam(String key)
	{
		return prop.getProperty(key);
	}

	/**
	 * 設定項目内容チェック
	 * @param チェック項目（key)
	 * @exception 設定項目に、必要な項目不足
	 */
	public void checkIncludes(String[] keys)
		throws
			Exception
	{
		String value = null;
		// Throws on the first key whose value is null. Keys present with an empty value are
		// accepted.
		for (int roop=0; roop<keys.length; roop++) {
			value = prop.getProperty(keys[roop]);
			if (value == null) throw new Exception("parameter "+keys[roop]+" not found.");
		}
	}

	public Properties getProperties(){
		return prop;
	}
}
