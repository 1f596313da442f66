/*
 * Holds the rules of one signon realm: a name, minimum and maximum lengths, a character type
 * string, and flags for case, special characters, spaces and PIN changes. Min and max start at -1
 * rather than 0, so limits that were never set stay distinguishable from a limit of zero. The
 * flags start false and the strings start null. toString renders every field on its own indented
 * line, sized to sit under the Realms heading of ProfileTransport's dump.
 */
package com.melrolio.gateway.bo;

/***********************************************************************
 * Contains information relating to signon realms.
 ***********************************************************************/

public class SignonRealmTransport{
    private String name = null;
    /**
     * Nothing here checks that min is at most max or that either value is non-negative; whatever
     * is set is stored as given.
     */
    private int min = -1;
    private int max = -1;
    private String charType = null;
    private boolean charCase = false;
    private boolean charSpecial = false;
    private boolean charSpace = false;
    private boolean pinChange = false;
    private boolean pinChangeFirst = false;
    
    public String getName(){
        return name;
    }
    public void setName(String in){
        name = in;
    }
    public int getMin(){
        return min;
    }
    public void setMin(int in){
        min = in;
    }
    public int getMax(){
        return max;
    }
    public void setMax(int in){
        max = in;
    }
    public String getCharType(){
        return charType;
    }
    public void setCharType(String in){
        charType = in;
    }
    public boolean getCharCase(){
        return charCase;
    }
    public void setCharCase(boolean in){
        charCase = in;
    }
    public boolean getCharSpecial(){
        return charSpecial;
    }
    public void setCharSpecial(boolean in){
        charSpecial = in;
    }
    public boolean getCharSpace(){
        return charSpace;
    }
    public void setCharSpace(boolean in){
        charSpace = in;
    }
    public boolean getPinChange(){
        return pinChange;
    }
    public void setPinChange(boolean in){
        pinChange = in;
    }
    public boolean getPinChangeFirst(){
        return pinChangeFirst;
    }
    public void setPinChangeFirst(boolean in){
        pinChangeFirst = in;
    }
    /**
     * Example: a realm with min 4, max 8 and every flag false prints Min [4], Max [8], Case
     * [false] and so on, each line starting with five spaces. Unset limits show as [-1].
     */
    public String toString(){
        StringBuffer out = new StringBuffer();
        
        out.append("   - REALM\n");
        out.append(new StringBuffer("     - Name [").append(this.getName()).append("]\n"));
        out.append(new StringBuffer("     - Min [").append(this.getMin()).append("]\n"));
        out.append(new StringBuffer("     - Max [").append(this.getMax()).append("]\n"));
        out.append(new StringBuffer("     - Type [").append(this.getCharType()).append("]\n"));
        out.append(new StringBuffer("     - Case [").append(this.getCharCase()).append("]\n"));
        // Spaces is printed before Special, the reverse of the field order, so read the dump by
        // its labels.
        out.append(new StringBuffer("     - Spaces [").append(this.getCharSpace()).append("]\n"));
        out.append(new StringBuffer("     - Special [").append(this.getCharSpecial()).append("]\n"));
        out.append(new StringBuffer("     - PinChange [").append(this.getPinChange()).append("]\n"));
        out.append(new StringBuffer("     - FirstPinChange [").append(this.getPinChangeFirst()).append("]\n"));
        return out.toString();
    }
}
