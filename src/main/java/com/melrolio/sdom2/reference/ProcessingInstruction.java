package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ValidationException;

/**
 * This class transports information from the XML document to the software that is running
 * that could not otherwise have been included in the XML document.
 */
public class ProcessingInstruction extends Node implements com.melrolio.sdom2.ProcessingInstruction
{
	/**
     * Constructor to create a processing instruction.
     */
    protected ProcessingInstruction(com.melrolio.sdom2.Element parent)
    {
        super(parent);
    }
    
    /**
    * Name of this processing instruction. The XML declaration <?xml ...?>
    * is officially not a processing instruction, but can be sort of viewed as one.
    */
    private String target;
    
    /**
    * Data following the target of the processing instruction.
    */
    private String data;

    /**
     * The element group holding this node; cloneNode copies it as is.
     */
    private com.melrolio.sdom2.ElementGroup location;
   
   /**
    * Sets the target.
    */
    public void setTarget(String p_target)
    {
        target = p_target;
    }
    
    /**
    * Sets the data following the target. The value is stored as given.
    */
    public void setData(String p_data)
    {
        data = p_data;
    }
    
    /**
    * Retrieves the target.
    */
    public String getTarget()
    {
        return target;
    }
    
    /**
    * Retrieves the data following the target.
    */
    public String getData()
    {
        return data;
    }

	/**
	 * Returns the element group where this node resides.
	 */
	public com.melrolio.sdom2.ElementGroup getLocation()
	{
		return location;
	}
    
    public void setLocation(com.melrolio.sdom2.ElementGroup location)
    {
        this.location = location;
    }


    /**
     * Processing instructions need no validation.
     */
    public void validate() throws ValidationException
    {
    }

    /**
     * Processing instructions need no validation.
     */
    public void recursivelyValidate() throws ValidationException
    {
    }


    /**
     * Creates a copy with the same parent, target, data and location.
     */
    public com.melrolio.sdom2.Node cloneNode(boolean isDeep) throws CloneNotSupportedException
    {
        // isDeep is ignored; the copy always shares parent and location with this instruction.
        ProcessingInstruction newInstruction = new ProcessingInstruction(parent);
        newInstruction.target = target;
        newInstruction.data = data;
        newInstruction.location = location;
        
        return newInstruction;
    }
    
    /**
     * Outputs this portion of the document as XML.
     */
    public String toXMLString()
    {
        StringBuffer buffer = new StringBuffer();
        // A null target or data is appended as the text "null". The separating space is written
        // even when data is empty.
        buffer.append("<?").append(target).append(" ").append(data).append("?>");
        return buffer.toString();
    }

	public String getName()
	{
		return target;
	}

	public com.melrolio.sdom2.QName getQName()
	{
		// Builds a new QName on every call.
		return new QName(target,null);
	}

	public com.melrolio.sdom2.Namespace getNamespace()
	{
		return null;
	}

	/**
	 * Returns the processing instruction node type.
	 */
	public int getNodeType()
	{
		// OutputStreamXMLWriter's mixed-content switch writes this type as a processing instruction.
		return Node.PROCESSING_INSTRUCTION;
	}

}
