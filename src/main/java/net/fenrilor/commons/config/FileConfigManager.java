/*
 * Caches one configuration for each absolute file path. getInstance looks the path up in the
 * shared manager table, and only on a miss does it load a new instance and store it.
 */
package net.fenrilor.commons.config;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * FileConfigManager
 *
 * <概要>
 * ・パラメータで渡されたファイル名をもとに、設定ファイル読み込みを行う。
 * ・Singletonクラス(1ファイルにつき、1クラス)のため
 *   ファイル名（絶対パス）をもとに、クラスを管理する。
 */

public class FileConfigManager extends ConfigManager
{
	/** Revision一致のためのバージョン管理タグ */
	private static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/config/FileConfigManager.java,v 1.2 2003/02/24 06:55:32 dev01 Exp $";

	/**
	 * コンストラクタ
	 * Singletonのため、protectedで宣言
	 *
	 * @param in 設定ファイルの入力ストリーム
	 *
	 * @exception IOException 入出力エラー
	 */
	protected FileConfigManager(InputStream in)
		throws IOException
	{
		super(in);
	}

	/**
	 * ConfigManagerインスタンス作成
	 *
	 * @param ファイル指定
	 * @exception IOException 入出力エラー
	 * @return ConfigBean
	 */
	public static ConfigManager getInstance(File f)
		throws IOException
	{
		BufferedInputStream bis = null;
		ConfigManager cm = null;
		// Keying by absolute path lets relative and absolute references share one entry. For
		// example, conf/a.properties read from /app becomes /app/conf/a.properties.
		String key = f.getAbsolutePath();
		cm = (FileConfigManager)manager.get(key);
		if (cm == null) {
			// A missing file throws FileNotFoundException here, before anything is put into the
			// table, so a later call tries the load again.
			bis = new BufferedInputStream(new FileInputStream(new File(key)));
			cm = new FileConfigManager(bis);
			manager.put(key, cm);
		}
		return cm;
	}
}
