/*
 * Runs the library from the project root. It loads a properties file through the per-file config
 * manager and checks two required keys, then reads the same file through a stream. It prints
 * sample log lines, then maps names to XML paths from a second properties file and prints the
 * values found in an XML document.
 */
import java.io.File;
import java.io.FileInputStream;

import net.fenrilor.commons.config.ConfigManager;
import net.fenrilor.commons.config.FileConfigManager;
import net.fenrilor.commons.config.ParamFile;
import net.fenrilor.commons.log.ClientLogFormat;
import net.fenrilor.commons.log.LogFormat;
import net.fenrilor.commons.parser.PathFromPropertiesParser;

/**
 * ライブラリの呼出し例
 * -Dxml.parser.reference.path=example/dtd を付けて、プロジェクトのルートから起動する。
 */
public class Example
{
	public static void main(String[] args)
		throws Exception
	{
		// 設定ファイル（1ファイルにつき1インスタンス）
		ConfigManager cm = FileConfigManager.getInstance(new File("example/example.properties"));
		// The check throws on a listed key absent from the file, so the run stops before any
		// output if app.name or app.mode is missing.
		cm.checkIncludes(new String[] {"app.name", "app.mode"});
		System.out.println("FileConfigManager app.name = " + cm.getParam("app.name"));

		// ストリームからの設定
		ParamFile paramFile = new ParamFile(new FileInputStream("example/example.properties"));
		System.out.println("ParamFile app.name = " + paramFile.getParam("app.name"));

		// ログフォーマット
		System.out.println("LogFormat: " + LogFormat.mainMsg("000001", "started", "example"));
		System.out.println("ClientLogFormat: " + ClientLogFormat.mainMsg("E01", "start", null));

		// プロパティファイルで指定したパスの値を取得する
		PathFromPropertiesParser parser = new PathFromPropertiesParser(new FileInputStream("example/paths.properties"));
		parser.parse(new File("example/order.xml"));
		System.out.println("title = " + parser.getValue("title"));
		System.out.println("customer = " + parser.getValue("customer"));
	}
}
