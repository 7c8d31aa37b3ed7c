package net.fenrilor.commons.com;

/**
 * 共通クラス群のためのインターフェイス
 *
 */
public interface InfProcureBean
{
	/** Revision一致のためのバージョン管理タグ */
	public static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/com/InfProcureBean.java,v 1.2 2003/02/24 06:55:29 dev01 Exp $";

	/**
	 * オブジェクトからレコードインサート
	 * @return boolean
	 */
	public boolean doInsert() throws PmartException;
	/**
	 * オブジェクトからDBレコード更新
	 * @return boolean
	 */
	public boolean doUpdate() throws PmartException;
	/**
	 * オブジェクトへDBレコード読み込み
	 *
	 * @return boolean
	 */
	public boolean doSelect() throws PmartException;
	/**
	 * オブジェクトからDBレコード削除
	 *
	 * @return boolean
	 */
	public boolean doDelete() throws PmartException;
}
