/*
 * Decides whether a content type is acceptable by matching it against a fixed list of patterns,
 * where a pattern type of asterisk accepts anything and a subtype of asterisk accepts every
 * subtype of its type.
 */
package com.melrolio.net;

public class SimpleContentTypeFilter
implements ContentTypeFilter {
  private final ContentType[] acceptableContentTypes;

  public SimpleContentTypeFilter(ContentType[] acceptableContentTypes) {
    // Each pattern is rebuilt from its lowercased name so that accept can compare it with the
    // lowercased candidate; a null array fails here.
    this.acceptableContentTypes = new ContentType[acceptableContentTypes.length];
    for (int i=0; i < acceptableContentTypes.length; i++)
      this.acceptableContentTypes[i] = new ContentType(acceptableContentTypes[i].getName().toLowerCase());
  }

  /**
   * Implements <code>ContentTypeFilter</code> interface.
   */
  public boolean accept(ContentType contentType) {
    // A null candidate leaves type and subtype null, so only a pattern whose type is an asterisk
    // can accept it.
    String type = ((contentType == null) ? null : contentType.getType().toLowerCase());
    String subtype = ((contentType == null) ? null : contentType.getSubtype().toLowerCase());
    boolean accepted = false;
    for (int i=0; i < getAcceptableContentTypes().length; i++) {
      ContentType acceptableContentType = getAcceptableContentTypes()[i];
      if (acceptableContentType.getType().equals("*") ||
          (type != null && acceptableContentType.getType().equals(type) &&
           (acceptableContentType.getSubtype().equals("*") ||
            (subtype != null && acceptableContentType.getSubtype().equals(subtype))))) {
        accepted = true;
        break;
      }
    }
    return accepted;
  }

  public ContentType[] getAcceptableContentTypes() {
    return acceptableContentTypes;
  }
}
