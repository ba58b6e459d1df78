/*
 * Stand-in for the document kernel: a field holding an Object content and its original content.
 * Setters fire no rule; readers convert text, numbers and booleans to the type asked for.
 */
package so.kernel.core;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class DataField extends Data implements MessageDestination {
	private Object content;
	private Object original;
	private boolean enabled = true;
	private boolean dateType;
	boolean key;
	private final List<Object[]> messages = new ArrayList<Object[]>();
	private static long stamps;
	private AttachedFinder attachedFinder;

	public DataField() {
	}

	DataField(String name) {
		this.name = name;
	}

	public List<DataField> getDataFields() {
		return Collections.singletonList(this);
	}

	public void collectFields(List<DataField> out) {
		out.add(this);
	}

	// --- content -------------------------------------------------------------------------------

	public Object getContent() {
		return content;
	}

	public boolean tryToSetContent(Object value) {
		content = value;
		return true;
	}

	public void tryToSetOriginalContent(Object value) {
		content = value;
		original = value;
	}

	public void setString(String value) {
		content = value;
	}

	public void setDouble(double value) {
		content = value;
	}

	public void setInteger(int value) {
		content = value;
	}

	public void setContentNull() {
		content = null;
	}

	public void tryToSetContentNull() {
		content = null;
	}

	public void copyFrom(DataField other) {
		content = other.content;
	}

	public void changeOriginalContent() {
		original = content;
	}

	public boolean isModified() {
		return content == null ? original != null : !content.equals(original);
	}

	/** A date field: the desk refuses text that is not a date. */
	public void setDateType() {
		dateType = true;
	}

	public boolean isDateType() {
		return dateType;
	}

	public boolean isKey() {
		return key;
	}

	public void setLinkedField(boolean linked) {
	}

	// --- readers -------------------------------------------------------------------------------

	public String getContentString() {
		if (content == null) return null;
		if (content instanceof Date) return new SimpleDateFormat("dd/MM/yyyy").format((Date) content);
		return String.valueOf(content);
	}

	public String getString(String def) {
		String s = getContentString();
		return s == null ? def : s;
	}

	public String getString() {
		return getString("");
	}

	public double getDouble(double def) {
		if (content instanceof Number) return ((Number) content).doubleValue();
		if (content instanceof Boolean) return (Boolean) content ? 1 : 0;
		try {
			return content == null ? def : Double.parseDouble(content.toString().trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public double getDouble() {
		return getDouble(0);
	}

	public int getInt(int def) {
		if (content instanceof Number) return ((Number) content).intValue();
		if (content instanceof Boolean) return (Boolean) content ? 1 : 0;
		try {
			return content == null ? def : Integer.parseInt(content.toString().trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public int getInt() {
		return getInt(0);
	}

	public int getContentInteger() {
		return getInt(0);
	}

	public double getContentDouble() {
		return getDouble(0);
	}

	public boolean getBoolean(boolean def) {
		if (content == null) return def;
		if (content instanceof Boolean) return (Boolean) content;
		if (content instanceof Number) return ((Number) content).doubleValue() != 0;
		String s = content.toString().trim();
		return s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("Y");
	}

	public boolean getBoolean() {
		return getBoolean(false);
	}

	// --- state ---------------------------------------------------------------------------------

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	void addMessage(Rule rule, Object trigger, String text, List<DataField> sources) {
		messages.add(new Object[] { rule, trigger, text, ++stamps, sources });
	}

	/** Drops what the rule set for the trigger, and what a rule of its class set with the trigger among its sources. */
	void dropMessages(Rule rule, Object trigger) {
		for (int i = messages.size() - 1; i >= 0; i--) {
			Object[] m = messages.get(i);
			if (m[0] == rule && m[1] == trigger
					|| m[0].getClass() == rule.getClass() && ((List<?>) m[4]).contains(trigger)) messages.remove(i);
		}
	}

	/** The field's messages, each text once. */
	public List<String> getMessages() {
		return getMessagesSince(0);
	}

	/** The messages set after the given stamp, each text once. */
	public List<String> getMessagesSince(long stamp) {
		LinkedHashSet<String> out = new LinkedHashSet<String>();
		for (Object[] m : messages)
			if ((Long) m[3] > stamp) out.add((String) m[2]);
		return new ArrayList<String>(out);
	}

	/** The stamp of the last message set anywhere. */
	public static long lastStamp() {
		return stamps;
	}

	public void clearMessages(int code) {
		messages.clear();
	}

	public void setErrorStatus(int status) {
		if (status == CORRECT) messages.clear();
	}

	// --- attached finder -----------------------------------------------------------------------

	public void setAttachedFinder(String finder, String field, String title) {
		attachedFinder = new AttachedFinder(this, finder, field, title);
	}

	public AttachedFinder getAttachedFinder() {
		return attachedFinder;
	}
}
