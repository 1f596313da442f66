/*
 * Fixed-capacity array stack of SAX2Aware objects, where topIndex marks the top slot and -1 means
 * empty. pop and peek turn an out-of-range index into EmptyStackException, and the array is never
 * resized after construction.
 */
package com.melrolio.sdom2.reference;

import java.util.EmptyStackException;

public class SAX2AwareStack{
    public static final int DEFAULT_SIZE = 128;
    private SAX2Aware[] stackArray;
    /**
     * size() is topIndex+1, so after two pushes topIndex is 1 and size is 2.
     */
    private int topIndex = -1;
    private int startingSize;
    
    public SAX2AwareStack(){
        stackArray = new SAX2Aware[DEFAULT_SIZE];
        startingSize = DEFAULT_SIZE;
    }
    
    public SAX2AwareStack(int size){
        stackArray = new SAX2Aware[size];
        startingSize = size;
    }
    
    public void reset(){
        // Both constructors set startingSize to the array length, so every slot is cleared and the
        // stack keeps no references after a reset.
        for (int ii=0;ii<startingSize;ii++){
            stackArray[ii] = null;
        }
        topIndex = -1;
    }
    
    public SAX2Aware push(SAX2Aware obj){
        topIndex++;
        stackArray[topIndex] = obj;
        return obj;
    }
    
    public SAX2Aware pop() throws EmptyStackException{
        try{
            SAX2Aware obj = stackArray[topIndex--];
            // Clears the vacated slot so the array no longer holds the popped object.
            stackArray[topIndex+1] = null;
            return obj;
        }catch(ArrayIndexOutOfBoundsException e){
            // the index was already decremented before the failed access
            topIndex++;
            throw new EmptyStackException();
        }
    }
    
    public SAX2Aware peek() throws EmptyStackException{
        try{
        // With topIndex at -1 the access fails and becomes EmptyStackException, and nothing is
        // modified.
        return stackArray[topIndex];
        }catch(ArrayIndexOutOfBoundsException e){
            throw new EmptyStackException();
        }
    }
    
    public boolean empty(){
        return (topIndex == -1);
    }
    
    public int size(){
        return topIndex+1;
    }
}
