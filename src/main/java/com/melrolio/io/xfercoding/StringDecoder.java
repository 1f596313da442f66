/*
 * Decodes a string through a transfer coder looked up by name in the shared default
 * XferCoderRegistry: the string becomes bytes in a character encoding, the coder decodes them, and
 * the result becomes a string in that same encoding. Null names fall back to "x-unencoded" and
 * "ASCII". The constructors set the transfer name first, so an unknown name throws before the
 * character encoding is ever set. main runs a single decode from the command line.
 */
package com.melrolio.io.xfercoding;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class StringDecoder {
    
    public StringDecoder(String transferEncodingName)
    throws UnknownTransferEncodingException {
        setTransferEncodingName(transferEncodingName);
        setCharacterEncodingName(null);
    }
    
    public StringDecoder(String transferEncodingName,
            String characterEncodingName)
    throws UnknownTransferEncodingException {
        setTransferEncodingName(transferEncodingName);
        setCharacterEncodingName(characterEncodingName);
    }
    
    public String decode(String encodedString)
    throws UnsupportedEncodingException, BadEncodedDataException, IOException {
        // Both conversions use the same charset name; an unsupported name throws
        // UnsupportedEncodingException here, before the coder runs.
        byte[]  encoded = encodedString.getBytes(getCharacterEncodingName());
        byte[]  decoded = getXferCoder().decode(encoded);
        return new String(decoded, getCharacterEncodingName());
    }
    
    public void setTransferEncodingName(String transferEncodingName)
    throws UnknownTransferEncodingException {
        // The name is stored before the lookup, so after a failed lookup this field holds the
        // rejected name and the coder is null.
        this.transferEncodingName = (transferEncodingName != null)?
                transferEncodingName : "x-unencoded";
        setXferCoder(XferCoderRegistry.getDefaultInstance()
                .getXferCoder(this.transferEncodingName));
        // The exception carries the argument as passed rather than the defaulted name.
        if (getXferCoder() == null)
            throw new UnknownTransferEncodingException(transferEncodingName);
    }
    
    public String getTransferEncodingName() {
        return transferEncodingName;
    }
    
    public void setCharacterEncodingName(String characterEncodingName) {
        this.characterEncodingName = (characterEncodingName != null)?
                characterEncodingName : "ASCII";
    }
    
    public String getCharacterEncodingName() {
        return characterEncodingName;
    }
    
    public XferCoder getXferCoder() {
        return xferCoder;
    }
    
    private void setXferCoder(XferCoder xferCoder) {
        this.xferCoder = xferCoder;
    }
    
    private String  transferEncodingName;
    private String  characterEncodingName;
    private XferCoder   xferCoder;
    
    public static void main(String[] arguments)
    throws UnknownTransferEncodingException, UnsupportedEncodingException,
            BadSourceDataException, IOException {
        if (arguments.length < 1)
            System.out.println("Arguments: stringToDecode transferEncodingName characterEncodingName");
        else {
            String  stringToDecode = arguments[0];
            // Missing arguments become null, which the setters turn into "x-unencoded" and
            // "ASCII"; with the single argument "hello" the pass-through coder leaves the bytes
            // alone and "hello" is printed.
            String  transferEncodingName = (arguments.length > 1)?
                    arguments[1] : null;
            String  characterEncodingName = (arguments.length > 2)?
                    arguments[2] : null; 
            StringDecoder   coder =
                    new StringDecoder(transferEncodingName,
                            characterEncodingName);
            System.out.println(coder.decode(stringToDecode));
        }
    }
}
