package com.melrolio.env.xmldocimpl;

import com.melrolio.env.AggregateString;
import com.melrolio.env.InvalidInitStringException;
import com.melrolio.env.NamingContextBase;
import com.melrolio.env.NamingContextFactory;
import com.melrolio.env.PropertySetting;
import com.melrolio.env.PropertySettingValue;
import com.melrolio.env.StringValue;
import com.melrolio.env.Type;
import com.melrolio.env.TypeRegistry;
import com.melrolio.env.UnknownTypeNameException;
import com.melrolio.env.UrlValue;
import com.melrolio.lang.SystemUtils;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.doccache.LoadedXmlDocument;
import com.melrolio.sdom2.doccache.LoadedXmlDocumentCache;
import com.melrolio.xpath.NodeSet;

import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * NamingContext implementation whose properties are
 * taken from an XML document.  This naming context maps
 * properties from an XML document with a specified XPath
 * query expression.  When properties are needed, this
 * naming context will ensure that the document is loaded
 * and stay in synch with the underlying document (by
 * referencing the cached document from the LoadedXmlDocumentCache
 * class).  The mapped properties will reflect the most recent
 * version of the document.
 * <p>
 * When a document cannot be loaded or mapped, the error is
 * reported on System.err and the previously mapped properties
 * continue to be returned.
 * <p>
 * Property type attributes may be specified explicitly
 * in the source XML.  When types are unspecified, the implementation
 * assumes that the type is StringValue.TYPE.
 * Elements that define properties may include attributes whose
 * PropertySetting objects will be returned along with the property
 * value.  Element conditionals may be used to cause elements
 * to be excluded from mapped properties.
 */
public class NamingContext extends NamingContextBase implements com.melrolio.env.NamingContext {
    //~ Constructors .............................................................................

    public NamingContext(String name, String description, String initString,
        NamingContextFactory factory)
      throws InvalidInitStringException {
        this(name, description, new NamingContextParams(initString), factory);
    }

    /**
     * Order matters here: the map must be assigned before stashPropertySetting runs, since the
     * field has no initializer.
     */
    public NamingContext(String name, String description, NamingContextParams params,
        NamingContextFactory factory) {
        super(name, description, factory);
        setNamingContextParams(params);
        this.propertySettingMap = new TreeMap();

        // Seeds the document URL as a setting. Mapping only puts entries and never clears the map,
        // so this entry stays across reloads unless the document defines the same name.
        stashPropertySetting(new PropertySetting("cfg.this.location",
                UrlValue.TYPE,
                params.getXmlDocUrl()));

        updateLastModifiedTime();
    }

    //~ Methods ..................................................................................

    public synchronized void stashPropertySetting(PropertySetting setting) {
        getPropertySettingMap().put(setting.getName(), setting);
        updateLastModifiedTime();
    }

    /**
     * look for a property setting.  If this naming context
     * has cached properties, return the property setting
     * from the cache.  If the cache is old, reload the cache.
     */
    public synchronized PropertySetting fetchPropertySetting(String propertyName) {
        // Refreshes first so the map matches the latest loaded document. If loading fails, the
        // settings mapped earlier are returned.
        prepareToFetch();
        return (PropertySetting) getPropertySettingMap().get(propertyName);
    }

    public synchronized void deletePropertySetting(String propertyName) {
        // This only changes the in-memory map. The next remap, after the document changes, puts
        // the property back if the document still defines it.
        if (getPropertySettingMap().remove(propertyName) != null) {
            updateLastModifiedTime();
        }
    }

    /**
     * Expires the shared cached document and drops the reference, so the next fetch retrieves it
     * again. The mapped timestamp is not reset, so a remap follows only if the retrieved document
     * reports a different loaded time.
     */
    public synchronized void invalidateCache() {
        if (getLoadedXmlDocument() != null) {
            LoadedXmlDocumentCache.getInstance().expireXmlDocument(getLoadedXmlDocument());
            setLoadedXmlDocument(null);
        }
    }

    public synchronized Iterator createPropertySettingIterator() {
        prepareToFetch();
        return getPropertySettingMap().values().iterator();
    }

    /**
     * Refreshes before answering, so a document change detected now is reflected in the returned
     * time.
     */
    public synchronized long getLastModifiedTime() {
        prepareToFetch();
        return super.getLastModifiedTime();
    }

    /**
     * On first use this loads the document; afterwards it asks the cache to reload if the file
     * changed. Errors are printed and swallowed, never thrown to callers.
     */
    private void prepareToFetch() {
        Exception loadException = null;
        try {
            if (getLoadedXmlDocument() == null) {
                loadXmlDocument();
            } else {
                getLoadedXmlDocument().reloadIfModified();
            }
            // Remaps only when the document's loaded time differs from the one recorded at the
            // last successful mapping.
            if (propertySettingMapLastModifiedTime != getLoadedXmlDocument()
                    .getLoadedLastModifiedTime()) {
                mapXmlDocumentToPropertySettingMap();
            }
        } catch (ParseException e) {
            loadException = e;
        } catch (UnknownTypeNameException e) {
            loadException = e;
        } catch (IOException e) {
            loadException = e;
        }
        // The caller still gets whatever the map held before the failure.
        if (loadException != null) {
            // log this error to the default log stream
            System.err
            .println(getClass().getName()
              + " cannot load XML properties document "
              + ((NamingContextParams) getNamingContextParams()).getXmlDocUrl()
              + " because of the following exception: "
              + loadException.toString());
            loadException.printStackTrace(System.err);
        }
    }

    private void loadXmlDocument() throws ParseException, IOException {
        setLoadedXmlDocument(LoadedXmlDocumentCache.getInstance().retrieveXmlDocument(
                ((NamingContextParams) getNamingContextParams()).getXmlDocUrl()));
    }

    /**
     * Mapping adds to the existing map without clearing it. If an unknown type aborts part way,
     * entries put so far remain, the timestamp stays old, and the next fetch retries the whole
     * mapping.
     */
    private synchronized void mapXmlDocumentToPropertySettingMap() throws UnknownTypeNameException {
        if (getLoadedXmlDocument() != null) {
            NodeSet configElements =
              (NodeSet) NamingContextParams
              .getSdomXPathEvaluator().evaluate(getLoadedXmlDocument().getSdomDocument()
                  .getRoot(),
                ((NamingContextParams) getNamingContextParams())
                .getPropertiesCompiledXPathExpr());
            Iterator iter = configElements.iterator();
            while (iter.hasNext()) {
                Element configElement = (Element) iter.next();
                // Elements selected by the XPath expression start with an empty name prefix.
                mapPropertiesElementToPropertySettingMap(configElement, "");
            }
            // we wait until we know that no exceptions have been thrown
            // to change the map's timestamp to match that of the document
            propertySettingMapLastModifiedTime =
              getLoadedXmlDocument().getLoadedLastModifiedTime();
            updateLastModifiedTime(propertySettingMapLastModifiedTime);
        }
    }

    private void mapPropertiesElementToPropertySettingMap(Element propertiesElement,
        String propertyElementNamePrefix)
      throws UnknownTypeNameException {
        mapNamespaceElementToPropertySettingMap(propertiesElement, propertyElementNamePrefix);
    }

    /**
     * map an element that acts as a subnamespace within the
     * configuration.  Its "Property" children become property
     * settings; its "Namespace" children are mapped recursively
     * with their name appended to the property name prefix.
     */
    private void mapNamespaceElementToPropertySettingMap(Element namespaceElement,
        String propertyElementNamePrefix)
      throws UnknownTypeNameException {
        // Only direct children named Property or Namespace are mapped; other elements and text are
        // ignored.
        Enumeration elements = namespaceElement.getElements();
        Element propertyElement;
        String elementName;
        while (elements.hasMoreElements()) {
            propertyElement = (Element) elements.nextElement();
            elementName = propertyElement.getName();
            if (elementName != null) {
                if (elementName.equals("Property")) {
                    // A Property whose ifPlatformEquals does not match this platform is left out
                    // entirely.
                    if (evalElementConditionals(propertyElement)) {
                        String shortPropertyName =
                          propertyElement.getAttributeValueAsString("name");
                        // A Property with a missing or empty name attribute is skipped silently.
                        if (shortPropertyName != null && shortPropertyName.length() > 0) {
                            // No separator is inserted. For example, a Namespace named "db."
                            // around a Property named "host" gives "db.host", but a Namespace
                            // named "db" gives "dbhost".
                            String propertyName =
                              propertyElementNamePrefix + shortPropertyName;

                            PropertySetting propertySetting =
                              new PropertySetting(propertyName, null, null); // type and value
                            // will be set by
                            // mapPropertyElementToPropertySettingValue

                            mapPropertyElementToPropertySettingValue(propertyName,
                              propertyElement, propertySetting);

                            // A later Property with the same full name overwrites an earlier one,
                            // so the last one in document order wins.
                            getPropertySettingMap().put(propertySetting.getName(),
                              propertySetting);
                        }
                    }
                } else if (elementName.equals("Namespace")) {
                    // ifPlatformEquals is not evaluated on Namespace elements. The name attribute
                    // is appended to the prefix as it stands.
                    mapNamespaceElementToPropertySettingMap(propertyElement,
                      propertyElementNamePrefix
                      + propertyElement.getAttributeValueAsString("name"));
                }
            }
        }
    }

    private void mapPropertyElementToPropertySettingValue(String propertyName,
        Element propertyElement, PropertySettingValue propertySettingValue)
      throws UnknownTypeNameException {
        mapElementToPropertySettingValue(propertyName, propertyElement, propertySettingValue);
    }

    private void mapListElementElementToPropertySettingValue(String propertyName,
        Element listElementElement, PropertySettingValue propertySettingValue)
      throws UnknownTypeNameException {
        mapElementToPropertySettingValue(propertyName, listElementElement, propertySettingValue);
    }

    private void mapMapEntryElementToPropertySettingValue(String propertyName,
        Element mapEntryElement, PropertySettingValue mapKeyPropertySettingValue,
        PropertySettingValue mapValuePropertySettingValue)
      throws UnknownTypeNameException {
        // The first MapKey is taken without checking conditionals. For values, the first MapValue
        // that passes its conditionals is taken.
        Element mapKeyElement = null;
        Element mapValueElement = null;
        Enumeration elements = mapEntryElement.getElements();
        Element childElement;
        String elementName;
        while (elements.hasMoreElements()) {
            childElement = (Element) elements.nextElement();
            elementName = childElement.getName();
            if (elementName != null) {
                if (elementName.equals("MapKey")) {
                    if (mapKeyElement == null) {
                        mapKeyElement = childElement;
                    }
                } else if (elementName.equals("MapValue")) {
                    if (mapValueElement == null) {
                        if (evalElementConditionals(childElement)) {
                            mapValueElement = childElement;
                        }
                    }
                }
            }
        }

        // A missing key or value element leaves that value's type null, and the caller then drops
        // the entry.
        if (mapKeyElement != null) {
            mapMapKeyElementToPropertySettingValue(propertyName, mapKeyElement,
              mapKeyPropertySettingValue);
        }
        if (mapValueElement != null) {
            mapMapValueElementToPropertySettingValue(propertyName, mapValueElement,
              mapValuePropertySettingValue);
        }
    }

    private void mapMapKeyElementToPropertySettingValue(String propertyName,
        Element mapKeyElement, PropertySettingValue mapKeyPropertySettingValue)
      throws UnknownTypeNameException {
        mapElementToPropertySettingValue(propertyName, mapKeyElement, mapKeyPropertySettingValue);
    }

    private void mapMapValueElementToPropertySettingValue(String propertyName,
        Element mapValueElement, PropertySettingValue mapValuePropertySettingValue)
      throws UnknownTypeNameException {
        mapElementToPropertySettingValue(propertyName, mapValueElement,
          mapValuePropertySettingValue);
    }

    /**
     * A missing or empty type attribute means StringValue.TYPE. An unregistered type name throws,
     * which aborts the whole remap.
     */
    private void mapElementToPropertySettingValue(String propertyName, Element element,
        PropertySettingValue propertySettingValue)
      throws UnknownTypeNameException {
        // map element type information
        String typeName = element.getAttributeValueAsString("type");
        Type elementType = ((typeName == null) || (typeName.length() == 0))
          ? StringValue.TYPE
          : (Type) TypeRegistry.getInstance().get(typeName);
        if (elementType == null) {
            throw new UnknownTypeNameException("property " + propertyName
              + " specifies invalid type " + typeName);
        }
        propertySettingValue.setType(elementType);

        // Attributes are copied for every type, including object references.
        mapElementAttributesToPropertySettingValueAttributes(element, propertySettingValue);

        // map element value information; this will be done quite differently
        // for different kinds of types, depending on whether the values
        // are simple, list, map, object reference, etc.
        if (elementType.getIsObjectReferenceType() == false) {
            if (elementType.getIsListType()) {
                Enumeration elements = element.getElements();
                Element listElement;
                String elementName;

                while (elements.hasMoreElements()) {
                    listElement = (Element) elements.nextElement();
                    elementName = listElement.getName();
                    if (elementName != null
                        && elementName.equals("ListElement")
                        && evalElementConditionals(listElement)) {
                        // Each list item is mapped through mapElementToPropertySettingValue, so
                        // items may themselves be lists or maps.
                        PropertySettingValue listPropertySettingValue =
                          new PropertySettingValue(null, null); // we'll set type/value in
                        // mapListElementElementToPropertySettingValue

                        mapListElementElementToPropertySettingValue(propertyName, listElement,
                          listPropertySettingValue);
                        // Items are appended in document order. Items failing their conditionals
                        // are skipped.
                        propertySettingValue.getListValue().add(listPropertySettingValue);
                    }
                }
            } else if (elementType.getIsMapType()) {
                Enumeration elements = element.getElements();
                Element mapEntryElement;
                String elementName;

                while (elements.hasMoreElements()) {
                    mapEntryElement = (Element) elements.nextElement();
                    elementName = mapEntryElement.getName();
                    if (elementName != null
                        && elementName.equals("MapEntry")) {
                        // MapEntry acts like element conditional group
                        if (evalElementConditionals(mapEntryElement)) {
                            // the following property setting values have no types/values;
                            // they will be set in mapMapEntryElementToPropertySettingValue
                            PropertySettingValue mapKeyPropertySettingValue =
                              new PropertySettingValue(null, null);
                            PropertySettingValue mapValuePropertySettingValue =
                              new PropertySettingValue(null, null);
                            mapMapEntryElementToPropertySettingValue(propertyName, mapEntryElement,
                              mapKeyPropertySettingValue, mapValuePropertySettingValue);
                            // The entry is kept only if both a MapKey and a passing MapValue were
                            // found, since an unmapped value keeps a null type.
                            if ((mapKeyPropertySettingValue.getType() != null)
                                && (mapValuePropertySettingValue.getType() != null)) {
                                propertySettingValue.getMapValue()
                                .put(mapKeyPropertySettingValue, mapValuePropertySettingValue);
                            }
                        }
                    }
                }
            } else if (elementType == UrlValue.TYPE) {
                /*
                 * URLs defined literally within the document are aggregated
                 * with the document URL (unless they already contain the
                 * aggregate separator), so that they can be resolved
                 * relative to the location of the XML document.
                 */
                String value = element.toString();
                // Empty text becomes the empty string, which is still combined with the document
                // URL below.
                if (value == null) {
                    value = "";
                }
                // A value such as "img/logo.gif" without the separator is combined with the
                // document URL. A value already containing the separator is stored unchanged.
                if (value.indexOf(AggregateString.getDefaultSeparator()) == -1) {
                    value =
                      new AggregateString(new String[] {
                              value,
                              ((NamingContextParams) getNamingContextParams()).getXmlDocUrl()
                            }).getAggregate();
                }
                propertySettingValue.setValueObject(value);
            } else {
                // use the element text as the value for anything else
                String value = element.toString();
                if (value == null) {
                    value = "";
                }
                propertySettingValue.setValueObject(value);
            }
        }
    }

    private void mapElementAttributesToPropertySettingValueAttributes(Element element,
        PropertySettingValue propertySettingValue) {
        Iterator iter = element.getAttributeIterator();
        Attribute attribute;
        while (iter.hasNext()) {
            attribute = (Attribute) iter.next();
            if (!getAttributesToExcludeFromAttributeMap().contains(attribute.getName())) {
                // Attributes other than the excluded ones become StringValue settings named after
                // the attribute.
                propertySettingValue.getAttributePropertySettings().add(new PropertySetting(attribute
                      .getName(),
                    StringValue.TYPE, attribute.toString()));
            }
        }
    }

    /**
     * This is a substring test, not equality. For example, an attribute "abc,xyz" passes on a
     * platform named "xyz". A missing or empty attribute always passes.
     */
    private boolean evalElementConditionals(Element element) {
        String ifPlatformEquals = element.getAttributeValueAsString("ifPlatformEquals");
        return (ifPlatformEquals == null
          || ifPlatformEquals.equals("")
          || ifPlatformEquals.indexOf(SystemUtils.getPlatformName()) != -1);
    }

    // instance data accessors

    private Map getPropertySettingMap() {
        return this.propertySettingMap;
    }

    /**
     * Holds the loaded time of the last successfully mapped document. Starting at -2 makes the
     * first check in prepareToFetch remap for any other loaded time.
     */
    private long propertySettingMapLastModifiedTime = -2L;
    private LoadedXmlDocument loadedXmlDocument;
    private final TreeMap propertySettingMap;

    private LoadedXmlDocument getLoadedXmlDocument() {
        return loadedXmlDocument;
    }

    private void setLoadedXmlDocument(LoadedXmlDocument loadedXmlDocument) {
        this.loadedXmlDocument = loadedXmlDocument;
    }

    private static List getAttributesToExcludeFromAttributeMap() {
        return attributesToExcludeFromAttributeMap;
    }

    // XML attributes used by the mapping itself; they are not copied
    // into the attribute settings of a property value
    private static final List attributesToExcludeFromAttributeMap = Arrays.asList(new String[] {
            "name", "type", "ifPlatformEquals"
          });
}
