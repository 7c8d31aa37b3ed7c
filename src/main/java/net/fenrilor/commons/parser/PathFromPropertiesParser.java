/*
 * Reads a properties file whose values are parser paths and registers every value as a path to
 * capture. Callers then look results up by property key instead of by path, once a parse has been
 * run through the inherited Digester parse methods.
 */
package net.fenrilor.commons.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import net.fenrilor.commons.config.ParamFile;

/**
 *
 * <概要>
 *  ParamFile よりコンストラクタで渡されたファイルより
 *  プロパティファイルより読み込み、パスの取得を行う
 */
public class PathFromPropertiesParser extends PathParser
{
	private static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/parser/PathFromPropertiesParser.java,v 1.8 2003/02/24 06:55:36 dev01 Exp $";

	/** プロパティファイル取出しのためのオブジェクト */
	protected Properties properties = null;

	/**
	 * コンストラクタ
	 * @param in プロパティファイルの入力ストリーム
	 */
	public PathFromPropertiesParser(InputStream in)
		throws IOException
	{
		super();
		ParamFile paramFile = new ParamFile(in);
		properties = paramFile.getProperties();

		// propertieを読み込み、パーサへセットする。
		Enumeration enu = properties.elements();
		// Only values are registered as paths; the keys stay in properties so that getValue can
		// map a key to its path later.
		while (enu.hasMoreElements()) {
			setPath((String)enu.nextElement());
		}
	}

	/**
	 * get result value
	 */
	public String getValue(String key)
	{
		String path = (String)properties.get(key);
		// Two-step lookup: key to path, then path to captured text. An unknown key, or a path that
		// never matched, gives null.
		if (path == null) return null;
		return (String)result.get(path);
	}
}
