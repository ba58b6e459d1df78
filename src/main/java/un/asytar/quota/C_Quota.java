/*
 * Shared interface of the quota document, its item and its rules. They reach their elements by
 * literal names, so it holds no constant yet.
 */
package un.asytar.quota;

public interface C_Quota {
}
