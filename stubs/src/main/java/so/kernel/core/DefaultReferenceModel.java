/*
 * Stand-in for the document kernel: a reference model a document registers by name. No document
 * of this project registers one.
 */
package so.kernel.core;

public class DefaultReferenceModel {
}
