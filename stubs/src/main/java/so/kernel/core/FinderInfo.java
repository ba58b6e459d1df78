/*
 * Stand-in for the document kernel: a finder's model, its search fields (path, label, type) and
 * view fields; layout settings are recorded and not drawn.
 */
package so.kernel.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FinderInfo {
	private boolean defined;
	private final List<Object[]> searchFields = new ArrayList<Object[]>();
	private final List<Object[]> viewFields = new ArrayList<Object[]>();
	private final Map<DataPath, SearchableInfo> searchInfo = new LinkedHashMap<DataPath, SearchableInfo>();

	/** A search field's criterion. */
	public static class SearchableInfo {
		private final FindItemStructure findItemStructure = new FindItemStructure();

		public FindItemStructure getFindItemStructure() {
			return findItemStructure;
		}
	}

	public static DataPath ds(String name) {
		return new DataPath(name);
	}

	public static DataPath de(String name) {
		return new DataPath(name);
	}

	protected void define_FinderModel() {
	}

	void define() {
		if (!defined) {
			defined = true;
			define_FinderModel();
		}
	}

	public void addFinder_SearchFld(DataPath path, Object label, String type) {
		searchFields.add(new Object[] { path, String.valueOf(label), type });
	}

	public void addFinder_SearchFld(DataPath path, Object label, String type, String format) {
		addFinder_SearchFld(path, label, type);
	}

	public void addFinder_SearchFld(DataPath path, Object label, String type, int size) {
		addFinder_SearchFld(path, label, type);
	}

	public void addFinder_ViewFld(DataPath path, Object label) {
		viewFields.add(new Object[] { path, String.valueOf(label) });
	}

	public void addFinder_ViewFld(DataPath path, Object label, String format) {
		addFinder_ViewFld(path, label);
	}

	/** Search fields as {path, label, type}. */
	public List<Object[]> getSearchFields() {
		return searchFields;
	}

	/** View fields as {path, label}. */
	public List<Object[]> getViewFields() {
		return viewFields;
	}

	/** The criterion of a search field, made on first asking. */
	public SearchableInfo getSearchFldInfo(DataPath path) {
		SearchableInfo si = searchInfo.get(path);
		if (si == null) searchInfo.put(path, si = new SearchableInfo());
		return si;
	}

	public Map<DataPath, SearchableInfo> getSearchFldInfos() {
		return searchInfo;
	}

	public DataPath[] getList(DataPath first, DataPath second) {
		return new DataPath[] { first, second };
	}

	public void setDefaultSize(int width, int height) {
	}

	public void setDefaultCriteriaSize(int width, int height) {
	}

	public void setDefaultSort(Object paths, int mode) {
	}

	public void setStatusSearching(boolean statusSearching) {
	}

	public void finderResultSetColor(String status, Color background, Color foreground) {
	}

	public void finderResultSelectedSetColor(String status, Color background, Color foreground) {
	}

	public void setResultBackground(Color color) {
	}

	public void setResultGridColor(Color color) {
	}

	public void setShowGrid(boolean show) {
	}

	public void setShowHorizontalLines(boolean show) {
	}

	public void setShowVerticalLines(boolean show) {
	}

	public void setRowMargin(int margin) {
	}
}
