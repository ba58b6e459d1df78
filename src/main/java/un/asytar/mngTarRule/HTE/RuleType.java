/*
 * Kinds of rule setup, each with a numeric code written to RUL_TYP and a banner title. Codes do
 * not follow declaration order: TARIFF_TYPE is 1.
 */
package un.asytar.mngTarRule.HTE;

public enum RuleType {
	GLOBAL_TYPE(2,	"Global Rules Management"),
	ITEM_TYPE	(3,	"Item Rules Management"),
	TARIFF_TYPE (1,	"Tariff Column Management"),
	VALUATION_TYPE	(4,	"Valuation Note Rules Management");

	private int type;
	private String name;
	RuleType(int typ,String humanName) {
		this.type=typ;
		this.name=humanName;
	}
	public int getType() {
		return type;
	}
	public String getRuleManagementBanner() {
		return name;
	}
}
