/*
 * Digester subclass that captures element text by path. setPath registers a call rule for a
 * pattern, and when the parser matches it, autoSetValue stores the text in the result table. The
 * parser pushes itself as the stack root, so those rules call its own method. Referenced external
 * entities are read from a directory named by a system property, and parse errors are rethrown.
 */
package net.fenrilor.commons.parser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 *
 * <概要>
 * 	Digester を継承したPathParserクラス
 *  ルートのみ変えてあとはデジェスターに同じ
 *  callMethod でsetXXXX を使うときは、XXXXのところにgetMatch を使う
 */
public class PathParser extends Digester
{
	private static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/parser/PathParser.java,v 1.16 2003/02/24 06:55:36 dev01 Exp $";

	/** getValueによって、結果セット用オブジェクト(key=path,value=解析データ) */
	protected Hashtable result = new Hashtable();

	/**
	 * コンストラクタ
	 */
	public PathParser(){
		super();
		// Pushing this object as the root is what makes each call rule invoke autoSetValue on this
		// instance; without it the rules have no object to call.
		push(this);
	}

	/**
	 * パーサにパスをセットする、
	 * セットされたパスが正しく実行すれば、結果をHashtableに保持する、
	 * 結果は、getValueメソッドで取得する。
	 * 結果は、解析したファイルにパスが存在しなかった場合はnullまたは、空文字(startTagでいうとname属性など）が返ってくる
	 *
	 * @param path セットするパス xyz/abc/def や xyz/*\/def など、1パスのパターンでセットする。
	 */
	public void setPath(String path){
		// With a parameter count of zero, Digester passes the element's body text as the single
		// argument, so autoSetValue receives the text content.
		addCallMethod(path,"autoSetValue",0);
	}

	/**
	 * 解析結果を返す
	 * @return setPathで指定したパスが存在しなかった場合は、null、Or空文字が返ってくる
	 */
	public String getValue(String path){
		// Results are stored under Digester's current match string when the rule fires, so a
		// lookup succeeds when path equals that string. For an exact pattern such as xyz/abc/def,
		// the two are the same.
		return (String)result.get(path);
	}

	/**
	 * addCallMethod(デジェスター) → callMethod(デジェスター)からよばれる。
	 * result変数にsetPathで指定したパスと値を組にして、
	 * Hashtableに保持する。
	 * 但し、内部使用は避ける
	 * @param パース値
	 */
	public void autoSetValue(String value){
		// callMethodでよばれたときの、専用のメッセージキーをもらい、resultにセットする。
		result.put(getMatch(), value);
	}

	/** 参照ファイルの格納ディレクトリを指定するシステムプロパティ名 */
	private static String directoryKey = "xml.parser.reference.path";

	/**
	 * 参照ファイルをシステムプロパティで指定したディレクトリから読み込む
	 */
	public InputSource resolveEntity(String publicId, String systemId)
		throws SAXException {
		String localFile = null;
		InputStream inputStream = null;

		// The property is read on every call, so it must be set before parsing starts, or each
		// entity reference fails.
		String rootDirectory = System.getProperty(directoryKey);

		if (rootDirectory == null)
			throw new SAXException(
				"system properties not found. Please check the set of system properties [" + directoryKey + "]");

		// Backslashes are turned into slashes, then only the name after the last slash is kept.
		// For example, dtds\a.dtd becomes a.dtd under rootDirectory. A lone leading slash at index
		// 0 is not stripped.
		systemId = systemId.replace('\\', '/');
		int lastsla = systemId.lastIndexOf("/");
		if (lastsla > 0)
			localFile = rootDirectory + File.separator + systemId.substring(lastsla + 1);
		else
			localFile = rootDirectory + File.separator + systemId;
		try {
			inputStream = new BufferedInputStream(new FileInputStream(localFile));
		} catch (FileNotFoundException e) {
			throw new SAXException(
				"Reference File \""
					 + systemId
					 + "\" not found. Please check the set of system propertie["
					 + directoryKey
					 + "] or ceck directory"
					 + rootDirectory);
		}
		// The returned source carries only the stream, with no system id set.
		return new InputSource(inputStream);
	}

	/**
	 * パーサ取得（namespaceAwareかつvalidatingの場合はスキーマ検証を有効にする）
	 */
	public SAXParser getParser()
	{
		// if parser has been set explicitly, use that one
		if (parser != null) {
			return parser;
		}

		log.debug("synchronize start");
		synchronized (this) {
			try {
				log.debug("factory new instance");
				SAXParserFactory factory = SAXParserFactory.newInstance();

				log.debug("facttory set");
				// The factory takes the inherited namespaceAware and validating flags.
				factory.setNamespaceAware(namespaceAware);
				factory.setValidating(validating);

				log.debug("features");
				// Schema validation is turned on only when both flags are set. If the factory
				// rejects this feature, setFeature throws and control lands in the catch below.
				if (namespaceAware) {
					if (validating) {
						factory.setFeature("http://apache.org/xml/features/validation/schema", true);
					}
				}

				parser = factory.newSAXParser();

				log.debug("Parser name =" + parser);
				return parser;
			} catch (Exception e) {
				log.error("Digester.getParser: ", e);
				// Failure is logged and reported as null rather than thrown.
				return null;
			}
		}

	}

	public void error(SAXParseException ex) throws SAXException {

		// Rethrowing recoverable errors such as validation failures stops the parse at the first
		// one.
		throw ex;
	}
	public void fatalError(SAXParseException ex) throws SAXException {

		// Fatal errors are likewise passed straight back to the parser.
		throw ex;
	}
}
