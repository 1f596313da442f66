package com.melrolio.sdom2.reference;

/**
 * Hash code is computed once from the local name and namespace at construction. A null part adds
 * 0, so a null local name hashes the same as an empty one. That matches equals, where null counts
 * as empty.
 */
public class QName implements com.melrolio.sdom2.QName {
	public String toString() {
		return getQualifiedName();
	}
	private final int fixedHashCode;
	private final String localName;
	private final com.melrolio.sdom2.Namespace namespace;
	public QName(String name, com.melrolio.sdom2.Namespace namespace) {
		this.localName = name;
		this.namespace = namespace;
		int hc = 0;
		if (name != null)
			hc = this.localName.hashCode();
		if (namespace != null)
			hc += this.namespace.hashCode();
		fixedHashCode = hc;
	}

	public String getLocalName() {
		return localName;
	}
	/**
	 * Gives "prefix:local" (prefix "x", local "a" gives "x:a"). A null or empty prefix gives just
	 * the local name. A null local name gives the prefix, or "" when that is null too.
	 */
	public String getQualifiedName() {
		String prefix = "";
		if (namespace != null)
			prefix = namespace.getDefaultPrefix();

		if (localName == null){
			return (prefix == null) ? "" : prefix;
		}
		if (prefix == null){
			return localName;
		}
		if (prefix.length() == 0){
			return localName;
		}
		StringBuffer rc = new StringBuffer();
		rc.append(prefix).append(":").append(localName);
		return rc.toString();
	}
	public com.melrolio.sdom2.Namespace getNamespace() {
		return namespace;
	}
	public String getURI() {
		return namespace == null ? "" : namespace.getURI();
	}
	public String getPrefix() {
		return namespace == null ? null : namespace.getDefaultPrefix();
	}
	public boolean equals(Object o) {

		// Quick positive check : object is same instance
		if (o == this) {
			return true;
		}

		// Cannot be equal if other is not a QName
		if (!(o instanceof com.melrolio.sdom2.QName)) {
			return false;
		}

		com.melrolio.sdom2.QName qname = (com.melrolio.sdom2.QName)o;

		// Compare Local names, a null name counts as empty
		String val1 = (localName == null) ? "" : localName;
		String val2 = qname.getLocalName();
		val2 = (val2 == null) ? "" : val2;
		if (!val1.equals(val2)) {
			return false;
		}

		// Compare Namespace instance references
		com.melrolio.sdom2.Namespace otherns = qname.getNamespace();
		if (namespace == otherns) {
			return true;
		}

		// Both Namespaces present ?
		if (namespace != null && otherns != null) {

			// Compare content of namespace
			return namespace.equals(otherns);
		}

		// Cannot be equals.
		return false;
	}

	/**
	 * Return a semi unique code for this qname - useful for hash tables and
	 * for checking fast for differences.
	 */
	public int hashCode() {
		return fixedHashCode;
	}
}
