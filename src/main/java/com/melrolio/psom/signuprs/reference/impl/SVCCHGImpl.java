/*
 * Implements an XML element whose content is a FromAccount group followed by a ToAccount group,
 * each holding one of four account elements, on the SDOM2 composite-element base. A content model
 * is built once when the class loads, shared by all instances, and used by the ModelGroupValidator
 * calls. The constructor appends the two child groups in model order, and the typed getters,
 * setters and create methods read or replace them. Parsing through marshal or marshalInstance
 * turns validate-on-parse on, and the clone methods either copy the attributes and child group or
 * share them with the original.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.FromAccount;
import com.melrolio.psom.signuprs.reference.SVCCHG;
import com.melrolio.psom.signuprs.reference.ToAccount;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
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

public class SVCCHGImpl extends CompositeElement implements SVCCHG
{
    /**
     * Shared by every instance; set once by initModelGroup during class initialisation and read
     * back by getModelGroup, so it is already assigned when any instance exists.
     */
    private static ModelGroup modelGroup = null;


    /**
     * Runs before any instance can be created or validated, so getModelGroup never has to build
     * the model lazily.
     */
    static
    {
        SVCCHGImpl.initModelGroup();
    }




    /**
     * Type OCCURRENCE_SEQUENCE is the value the constructor passes for its own groups, so that type goes to the
     * superclass. Any other type, such as the UNKNOWN from the create methods, gives a new group in
     * this element's namespace with no backing element.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
      // For FromAccount with any type other than the constructor's OCCURRENCE_SEQUENCE, a concrete
      // FromAccountImpl is built so the caller can cast the result to FromAccount, as
      // createFromAccount does.
      if(name.equals("FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
          QName qName = factory.getQName(name,this.qName.getNamespace());
          return new FromAccountImpl(qName,null,factory);
        }
      if(name.equals("ToAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE)
        {
          QName qName = factory.getQName(name,this.qName.getNamespace());
          return new ToAccountImpl(qName,null,factory);
        }
        // Any other name, and either name when the type is OCCURRENCE_SEQUENCE, falls through to
        // the superclass.
        return super.createElementGroup(name,type);
    }







    // Content model: a sequence of FromAccount and ToAccount, each a choice of account elements.
    private static void initModelGroup()
    {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup logical = null;
      com.melrolio.sdom2.reference.ModelGroup logical2 = null;
      List particles = null;
      // Holds the outer particle list while an inner choice list is being filled; it is empty
      // again when the method finishes.
      Stack stack = new Stack();
      List tempList;




      if (logical2 != null)
        stack.push(logical2);

      

      // This list becomes the particle list of the outer sequence; it waits on the stack while
      // each choice is built.
      Object marker = new LinkedList();
      if (marker != null)
        stack.push(marker);
      

      
      // Swap steps: pop the outer list, push and pop a fresh list to use as the working choice
      // list, then push the outer list back, leaving stack = [outer] and particles = the new empty
      // list.
      tempList = (List)stack.pop();
      stack.push(new LinkedList());
      particles = (List)stack.pop();
      stack.push(tempList);

      tempList = null;
      tempList = particles;

      // The four alternatives of the FromAccount choice, each a kind-0 particle naming a global
      // element that occurs exactly once (min 1, max 1).
      QName qName0 = factory.getGlobalElementQName("BANKACCTFROM");
      tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName0, null, 1, 1));
      QName qName1 = factory.getGlobalElementQName("CCACCTFROM");
      tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName1, null, 1, 1));
      QName qName2 = factory.getGlobalElementQName("INVACCTFROM");
      tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName2, null, 1, 1));
      QName qName3 = factory.getGlobalElementQName("PRESACCTFROM");
      tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName3, null, 1, 1));

      // Type byte 1 makes this the choice group; the pop that follows returns the outer list,
      // which receives a kind-1 FromAccount particle wrapping the choice.
      logical = new com.melrolio.sdom2.reference.ModelGroup(particles,
              (byte) 1);
      particles = stack.empty() ? null : (List)stack.pop();
      QName qN15 = factory.getGlobalElementQName("FromAccount");

      if(particles != null)
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1, qN15, logical, 1, 1));




      // The outer list goes back on the stack so the same swap can build the ToAccount choice.
      if(particles != null)
        stack.push(particles);


      tempList = (List)stack.pop();
      stack.push(new LinkedList());
      particles = (List)stack.pop();
      stack.push(tempList);

      tempList = null;
      tempList = particles;

      QName qName4 = factory.getGlobalElementQName("BANKACCTTO");
      tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName4, null, 1, 1));
      QName qName5 = factory.getGlobalElementQName("CCACCTTO");
      tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName5, null, 1, 1));
      QName qName6 = factory.getGlobalElementQName("INVACCTTO");
      tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName6, null, 1, 1));
      QName qName7 = factory.getGlobalElementQName("PRESACCTTO");
      tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
              (byte) 0, qName7, null, 1, 1));



      // Second choice group; popping afterwards returns the outer list, which then holds
      // FromAccount followed by ToAccount.
      logical = new com.melrolio.sdom2.reference.ModelGroup(particles,
              (byte) 1);
      particles = stack.empty() ? null : (List)stack.pop();
      QName qN26 = factory.getGlobalElementQName("ToAccount");

      if(particles != null)
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1, qN26, logical, 1, 1));


      // Type byte 0 wraps the two-particle outer list as the sequence; the stack is now empty, so
      // particles becomes null and no enclosing particle is added.
      com.melrolio.sdom2.reference.ModelGroup seqLogical =
              new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
      particles = stack.empty() ? null : (List)stack.pop();
      if(particles != null)
        particles.add(
                new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 1, null, seqLogical, 1, 1));
      // The sequence itself becomes the content model.
      SVCCHGImpl.modelGroup = seqLogical;


    }




    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }


    public void marshal(InputSource source)
            throws UnsupportedOperationException,
    IOException,
    ParseException
    {
      // Only fills in a default: a value the caller already set, such as "false", is kept, and
      // only a missing property turns validation on.
      if(source.getProperty("validateOnParse") == null)
        source.setProperty("validateOnParse","true");

      super.marshal(source);
    }










    public FromAccount getFromAccount()
    {
        // A child stored directly as an element wins; otherwise the named group is returned if it
        // implements FromAccount, and null if neither is found.
        FromAccount element = (FromAccount)this.getElement("FromAccount");
        if(element != null)
            return element;

        ElementGroup result = this.getElementGroup("FromAccount");
        if(result != null && result instanceof FromAccount)
            return (FromAccount)this.getElementGroup("FromAccount");
        else
            return null;
    }


    public ToAccount getToAccount()
    {
        // Same lookup order as getFromAccount: element first, then a group of the right type,
        // otherwise null.
        ToAccount element = (ToAccount)this.getElement("ToAccount");
        if(element != null)
            return element;

        ElementGroup result = this.getElementGroup("ToAccount");
        if(result != null && result instanceof ToAccount)
            return (ToAccount)this.getElementGroup("ToAccount");
        else
            return null;
    }




    public SVCCHG setFromAccount(FromAccount value)
    {
        // The value is handed to setElementGroup as is; returning this lets setter calls be
        // chained.
        this.setElementGroup(value);
        return this;
    }


    public SVCCHG setToAccount(ToAccount value)
    {
        this.setElementGroup(value);
        return this;
    }




    /**
     * Passes UNKNOWN so createElementGroup builds a new FromAccountImpl instead of deferring to the
     * superclass, then attaches it.
     */
    public FromAccount createFromAccount()
    {
        FromAccount FromAccount = (FromAccount)this.createElementGroup("FromAccount",ElementGroup.UNKNOWN);
        this.setFromAccount(FromAccount);
        return FromAccount;
    }


    public ToAccount createToAccount()
    {
        // UNKNOWN routes createElementGroup to a new ToAccountImpl, which setToAccount attaches
        // before it is returned.
        ToAccount ToAccount = (ToAccount)this.createElementGroup("ToAccount",ElementGroup.UNKNOWN);
        this.setToAccount(ToAccount);
        return ToAccount;
    }






    protected SVCCHGImpl(QName qname,Element ele,com.melrolio.sdom2.reference.Factory factory)
    {
        // Children are kept in an ORDERED_SET, and FromAccount is appended before ToAccount so the
        // starting order matches the sequence in the content model.
        super(qname,ele,factory,ElementGroup.ORDERED_SET);
        
			// Both groups use the factory's target namespace and the OCCURRENCE_SEQUENCE type, the
			// case that this class's createElementGroup passes to the superclass.
			ElementGroup groupOf56 = factory.createElementGroup("FromAccount",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
			this.append(groupOf56);
			
			ElementGroup groupOf57 = factory.createElementGroup("ToAccount",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
			this.append(groupOf57);
			
        QName name0 = null;
        QName name1 = null;
    }


      public NodeSet selectNodes(String xpath)
    throws java.text.ParseException {
        // Evaluates the expression with this element as context, using the evaluator obtained from
        // Factory; this method declares java.text.ParseException, not the SDOM2 one.
        return Factory.getXPathEvaluator().selectNodes(this,xpath);
    }







    public void validate()
    throws ValidationException
    {
        // Passes no handler and false; recursivelyValidate differs only by passing true, and both
        // no-handler forms declare ValidationException.
        ModelGroupValidator.validateElement(this,null,false);
    }

    public void recursivelyValidate()
    throws ValidationException
    {
        ModelGroupValidator.validateElement(this,null,true);
    }

    public void validate(ErrorHandler handler)
    {
        // The handler-taking forms declare no checked exception, unlike the no-argument forms.
        ModelGroupValidator.validateElement(this,handler,false);
    }

    public void recursivelyValidate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this,handler,true);
    }

    




     public int getLineNumber()

    {
        // Stays -1 when there is no location attribute or it is some other attribute type; the
        // instanceof test also rules out null.
        int result = -1;
        Attribute attr = this.getAttribute("location",
                factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if(attr != null && attr instanceof LocationAttribute)
        {
            result = ((LocationAttribute)attr).getLineNumber();
        }
        return result;
    }





     public int getColumnNumber()
    {
        int result = -1;
        // Same lookup as getLineNumber: the location attribute in the SDOM2 namespace with an
        // empty prefix, and -1 when it is absent.
        Attribute attr = this.getAttribute("location",
                factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if(attr != null && attr instanceof LocationAttribute)
        {
            result = ((LocationAttribute)attr).getColumnNumber();
        }
        return result;
    }






    private SVCCHG cloneThis(boolean deep)
    throws CloneNotSupportedException
    {
        // The copy is built through the constructor, so it starts with its own FromAccount and
        // ToAccount groups; in the deep branch they stay in place when this.group is null.
        SVCCHGImpl clone = new SVCCHGImpl(this.qName,null,this.factory);
        if(deep)
        {
            // Deep copy: each attribute is cloned one by one, then the child group tree is cloned
            // whole.
            Iterator iter = this.getAttributeIterator();
            while(iter.hasNext())
            {
                Attribute toClone = (Attribute)iter.next();
                clone.setAttribute((Attribute)toClone.cloneNode(true));
            }
            if(this.group != null)
                clone.group = (SAX2Aware)this.group.cloneNode(true);
        }
        else
        {
            // Shallow copy: the attribute map and the group are shared with this element, so
            // changing children or attributes through either object shows in both.
            clone.attribMap = this.attribMap;
            clone.group = this.group;
        }
        return clone;
    }

    public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    public SVCCHG deepClone()
    {
        try
        {
            // CloneNotSupportedException becomes a null result, so callers must check for null.
            return this.cloneThis(true);
        }
        catch(CloneNotSupportedException e)
        {
            return null;
        }
    }

    public SVCCHG shallowClone()
    {
        try
        {
            // As in deepClone, a failed clone gives null rather than an exception.
            return this.cloneThis(false);
        }
        catch(CloneNotSupportedException e)
        {
            return null;
        }
    }







    public static com.melrolio.sdom2.Document marshalInstance(String url)
            throws IOException,
                    ParseException
    {
        com.melrolio.sdom2.Factory f = Factory.getFactory();
        // A path that exists on disk, such as data/chg.xml, is turned into a file URL; any other
        // string is passed on unchanged and used as a URL.
        File file = new File(url);
        InputSource inputSource = null;
        // if this is a file, convert it to a URL
        if(file.exists())
        {
            try
            {
                url = file.toURL().toString();
            }
            catch(MalformedURLException mue)
            {
                throw new IOException("Unable to create URL from file: "+url);
            }
        }
        inputSource = f.createInputSource(url);
        // Unlike marshal, this sets validation on unconditionally.
        inputSource.setProperty("validateOnParse","true");
        com.melrolio.sdom2.Document doc = f.createDocument();
        // The root is created by element name through the factory and cast to SVCCHG, then filled
        // by parsing.
        SVCCHG root = (SVCCHG)f.createElement("SVCCHG");
        doc.setRoot(root);
        doc.marshal(inputSource);
        return doc;
    }

    public static void main(String[] args)
            throws IOException,
                    ParseException
    {
        com.melrolio.sdom2.Document doc =
                SVCCHGImpl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer =
                new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
        // Writes the parsed tree to standard output as formatted UTF-8 XML, then flushes it.
        writer.writeDocument(doc);
        System.out.flush();
    }


}
