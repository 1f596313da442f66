package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.CHALLENGERQ;
import com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ;
import com.melrolio.psom.signonrq.reference.RequestTranInfo;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Element whose content is a sequence of one RequestTranInfo group followed by one CHALLENGERQ
 * element. The content model sits in a static field that all instances share.
 */
public class CHALLENGETRNRQImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ
{

/** ModelGroup containing children for this element */
    private static ModelGroup modelGroup = null;

    static {
        // Runs once when the class loads, so getModelGroup() never sees the field unset.
        initModelGroup();
    }

/**
 * Implement abstract method from Element superclass
 * @param name - local name for element to be created
 * @param type - The ElementGroup type
 * @return An ElementGroup representing the element instance
 */
    public ElementGroup createElementGroup ( String name , int type ){
        // A RequestTranInfoImpl is built here only for RequestTranInfo with a group type other
        // than OCCURRENCE_SEQUENCE. createRequestTranInfo passes UNKNOWN to reach this branch. Every other name or type
        // goes to the superclass.
        if( name.equals("RequestTranInfo") && (type != ElementGroup.OCCURRENCE_SEQUENCE) ){
            QName childQName = factory.getQName(name,qName.getNamespace());
            return new RequestTranInfoImpl(childQName,null,factory);
        }
        else
            return super.createElementGroup(name,type);
    }

/**
 * \brief
 * Create the model group
 */
    private static void initModelGroup(){
        Factory factory = Factory.getFactory();
        // Implement a model group as defined in schema....
        {
            QName qname = null;
            com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
            Stack stack = new Stack();
            List groupList = null;
            if(groupList != null)
                stack.push(groupList);
            List localList = new LinkedList();
            // localList is the only list pushed, so the pop below returns it as the particle list
            // of the outer sequence.
            if(localList != null)
                stack.push(localList);

            // Build list of particles for "Sequence 1 "
            {
                // Inner sequence: TRNUID exactly once, then CLTCOOKIE and TAN at most once each.
                // It must stay in step with the model group in RequestTranInfoImpl.
                List patList = new LinkedList();
                // QName
                qname = factory.getGlobalElementQName("TRNUID");
                patList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));
                // QName
                qname = factory.getGlobalElementQName("CLTCOOKIE");
                patList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
                // QName
                qname = factory.getGlobalElementQName("TAN");
                patList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 0, 1));
                // Sequence 1
                modelGroup = new com.melrolio.sdom2.reference.ModelGroup(patList,(byte) 0);
            }
            groupList = null;
            if(!stack.empty())
                groupList = (List)stack.pop();
            // QName
            qname = factory.getGlobalElementQName("RequestTranInfo");
            // This group particle nests the inner sequence under RequestTranInfo. It must be built
            // before modelGroup is reassigned below.
            if(groupList != null)
                groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qname, modelGroup, 1, 1));

            // QName
            qname = factory.getGlobalElementQName("CHALLENGERQ");
            // Depends on the pop above having returned localList; an empty stack would leave
            // groupList null here.
            groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname, null, 1, 1));

            // Sequence 0
            modelGroup = new com.melrolio.sdom2.reference.ModelGroup(groupList,(byte) 0);

            // The stack is already empty at this point, so localList stays null and modelGroup
            // remains the outer sequence.
            localList = null;
            if(!stack.empty())
                localList = (List)stack.pop();
            if(localList != null){
                com.melrolio.sdom2.reference.ModelGroup.Particle lmg = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1);
                localList.add(lmg);
            }
            CHALLENGETRNRQImpl.modelGroup = modelGroup;
        }
    }

    public ModelGroup getModelGroup(){
        return CHALLENGETRNRQImpl.modelGroup;
    }

    /**
     * validateOnParse is set only when the caller left it unset; an explicit value, including
     * "false", is kept.
     */
    public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException{
        // Validate on parse unless the caller chose otherwise
        if(inputSource.getProperty("validateOnParse") == null)
            inputSource.setProperty("validateOnParse","true");
        super.marshal(inputSource);
    }

/**
 * Constructor
 * @param factory - The factory instance used to create elements
 * @param qname - The qname for the element to create
 */
    protected CHALLENGETRNRQImpl(QName qname, Element elem, com.melrolio.sdom2.reference.Factory factory){
        // Default content is appended in model-group order: RequestTranInfo, then CHALLENGERQ.
        super(qname,elem,factory,ElementGroup.ORDERED_SET);
        {
            // Create default content
            Object obj = null;
            QName qname1 = null;
            ElementGroup group = null;
                 group = factory.createElementGroup("RequestTranInfo",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
                append(group);
                 group = factory.createElementGroup("CHALLENGERQ",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
                 append(group);
        }
    }

/**
 * Methods from CHALLENGETRNRQ interface
 */
    public RequestTranInfo getRequestTranInfo(){
        // A plain element is checked first, then a group of the right type; the result is null
        // when neither is present.
        RequestTranInfo child = (RequestTranInfo)getElement("RequestTranInfo");
        if(child != null)
            return child;
        ElementGroup grp = getElementGroup("RequestTranInfo");
        if( (grp != null) && (grp instanceof RequestTranInfo ) )
            return (RequestTranInfo)getElementGroup("RequestTranInfo");
        return null;
    }
    public CHALLENGERQ getCHALLENGERQ(){
        CHALLENGERQ child = (CHALLENGERQ)getElement("CHALLENGERQ");
        if(child != null)
            return child;
        ElementGroup grp = getElementGroup("CHALLENGERQ");
        if( (grp != null) && (grp instanceof CHALLENGERQ ) )
            return (CHALLENGERQ)getElementGroup("CHALLENGERQ");
        return null;
    }

    public CHALLENGETRNRQ setRequestTranInfo(RequestTranInfo value) {
        this.setElementGroup(value);
        return this;
    }
    public CHALLENGETRNRQ setCHALLENGERQ(CHALLENGERQ value) {
        this.setElementGroup(value);
        return this;
    }

    public RequestTranInfo createRequestTranInfo() {
      // The UNKNOWN group type routes this through the RequestTranInfoImpl branch of
      // createElementGroup, which is what makes the cast hold.
      RequestTranInfo retVal = (RequestTranInfo)createElementGroup("RequestTranInfo",ElementGroup.UNKNOWN);
      setRequestTranInfo(retVal);
      return retVal;
   }
    public CHALLENGERQ createCHALLENGERQ() {
      // The factory builds this by global element name; the cast throws ClassCastException if it
      // maps CHALLENGERQ to another type.
      CHALLENGERQ retVal = (CHALLENGERQ)factory.createElement("CHALLENGERQ");
      setCHALLENGERQ(retVal);
      return retVal;
   }

   public NodeSet selectNodes(String expression) throws java.text.ParseException{
       return Factory.getXPathEvaluator().selectNodes(this,expression);
   }

   public void validate() throws com.melrolio.sdom2.ValidationException{
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,false);
   }
   public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException{
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,true);
   }
   public void validate(com.melrolio.sdom2.ErrorHandler errorHandler){
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,errorHandler,false);
   }
   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler){
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,errorHandler,true);
   }

   public int getLineNumber(){
      // The position is read from a LocationAttribute in the SDOM2 namespace; -1 means no such
      // attribute is present.
      Attribute lAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if( (lAttr != null) && (lAttr instanceof LocationAttribute) )
          return ((LocationAttribute)lAttr).getLineNumber();
      return -1;
   }
   public int getColumnNumber(){
      Attribute lAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if( (lAttr != null) && (lAttr instanceof LocationAttribute) )
          return ((LocationAttribute)lAttr).getColumnNumber();
      return -1;
   }


   // Clone methods....
private CHALLENGETRNRQ cloneThis(boolean deep) throws CloneNotSupportedException{
        // The constructor already appends default content, so the copy holds that content before
        // group is copied or shared.
        CHALLENGETRNRQImpl newNode = new CHALLENGETRNRQImpl(qName,null,factory);
        // A deep copy clones every attribute and the content group, so later changes stay
        // separate.
        if(deep){
            Iterator itr = getAttributeIterator();
            while(itr.hasNext()){
                Attribute attr = (Attribute)itr.next();
                newNode.setAttribute((Attribute)attr.cloneNode(true));
            }
            if(group != null)
                newNode.group = (SAX2Aware)group.cloneNode(true);
        }
        else{
            // Copy references to my nodes and attributes .....
            newNode.attribMap = attribMap;
            // A shallow copy shares the attribute map and content group with this node, so changes
            // through either one show in both.
            newNode.group = group;

        }
        return newNode;
    }
    public Node cloneNode(boolean deep) throws CloneNotSupportedException{
        return cloneThis(deep);
    }
    public CHALLENGETRNRQ deepClone(){
        // Returns null instead of throwing when cloning is refused; shallowClone behaves the same.
        try {
         return cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }
        return null;
   }
    public CHALLENGETRNRQ shallowClone(){
        try {
         return cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }
        return null;
   }

public static com.melrolio.sdom2.Document marshalInstance(String filename)
        throws IOException, ParseException {
        Factory factory = Factory.getFactory();
        String url = null;

        File file = new File(filename);
        // An existing local path becomes a file URL; any other string is passed on as given, so a
        // URL works too.
        if (file.exists() == true) {
            try {
                url = file.toURL().toString();
            } catch (MalformedURLException e) {
                throw new IOException(
                    "Unable to create URL from file: " + filename);
            }
        }
        else {
            url = filename; // Might be a url from input
        }
        InputSource inputSource = factory.createInputSource(url);
        // Validation is always on here, unlike marshal(), which keeps a caller's setting.
        inputSource.setProperty("validateOnParse","true");

        com.melrolio.sdom2.Document document = factory.createDocument();
        CHALLENGETRNRQ pinchtrnrqElement =
             (CHALLENGETRNRQ) factory.createElement("CHALLENGETRNRQ");
        // The root is set before marshal, so the document has a CHALLENGETRNRQ element to parse into.
        document.setRoot(pinchtrnrqElement);
        document.marshal(inputSource);
        return document;
    }

    public static void main(String[] args) throws IOException, ParseException{
        // The first argument must be a file name or URL; with no arguments this throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document document = CHALLENGETRNRQImpl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = null;
        writer = new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
        writer.writeDocument(document);
        System.out.flush();
    }
}
