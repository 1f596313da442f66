package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.env.ListValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;
import com.melrolio.lang.ClassUtils;
import com.melrolio.lang.IllegalAccessRtException;
import com.melrolio.lang.InstantiationRtException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
Contains configuration parameters for manipulating the RequestPreprocess list.
*/
public class PreprocessorManagerParams{
    private static final Logger LOG = Logger.getLogger(PreprocessorManagerParams.class.getName());
    // Property accessor for preprocessor manager
    private PropertyAccessor preprocessorManagerPropertyAccessor;
    /**
     * Holds StringValue class names fetched under the "preprocessor-manager:" accessor. It is an
     * empty ListValue when the property is absent.
     */
    private ListValue preprocessorNames;

    // Constructor
    public PreprocessorManagerParams(PropertyAccessor propertyAccessor){

        // Create property accessor for preprocessor manager settings
        this.preprocessorManagerPropertyAccessor = new PropertyAccessor(propertyAccessor, "preprocessor-manager:");

        // Get attributes
        this.preprocessorNames = this.preprocessorManagerPropertyAccessor.fetchListValue("preprocessor-list", new ListValue());

        // Create the preprocessor list
        this.createPreprocessorList();

    } // Constructor


    // Returns the raw preprocessor names list
    public LinkedList getPreprocessorNames(){

        // The cast requires the ListValue to hold a LinkedList. Any other list type throws
        // ClassCastException.
        return (LinkedList)this.preprocessorNames.getValue();

    } // getPreprocessorNames


    // Returns the list of preprocessors.  The created preprocessors must
    // have the HttpPreprocessor interface.
    public ArrayList getPreprocessorList(){

        // Returns the same list each call. Its order matches the names list, minus entries that
        // could not be created.
        return preprocessorList;

    } // getPreprocessorList


    // Creates list of application and default pre-processors
    private void createPreprocessorList(){

        // Create local default pre-processor name
        String defaultPreprocessor = "com.melrolio.net.connection.hphttpaimpl.RequestPreprocessor";

        // Link application pre-processors after default pre-processor
        LinkedList applicationPreprocessors = this.getPreprocessorNames();

        // Link server pre-processor as first in the list.
        // This will prevent the application preprocessors from taking over the transaction
        applicationPreprocessors.add(0, new StringValue(defaultPreprocessor));


        // List order is invocation order, so RequestPreprocessor's checks always run before any
        // application preprocessor.
        Iterator thisIter = applicationPreprocessors.iterator();

        while(thisIter.hasNext()){

            StringValue preprocessorName = (StringValue)thisIter.next();

            // Create instance
            String preprocessorClassName = preprocessorName.getValue();

            // Create preprocessor as HttpPreprocessor
            Object newObject = null;
            try{
                newObject = ClassUtils.newInstanceRtEx(
                                Class.forName(preprocessorClassName));
                // Objects that do not implement HttpPreprocessor are dropped, as are classes that
                // cannot be found or instantiated (logged in the catches). A name listed twice yields
                // two separate instances.
                if (newObject instanceof HttpPreprocessor){

                    HttpPreprocessor preprocessor = (HttpPreprocessor)newObject;
                    // init runs once, here, before the instance is added and shared by all
                    // transactions.
                    preprocessor.init();
                    preprocessorList.add(preprocessor);

                } // if

            }catch(ClassNotFoundException e){
                LOG.log(Level.WARNING, "Preprocessor class not found: " + preprocessorClassName, e);
            }catch(InstantiationRtException e){
                LOG.log(Level.WARNING, "Preprocessor could not be instantiated: " + preprocessorClassName, e);
            }catch(IllegalAccessRtException e){
                LOG.log(Level.WARNING, "Preprocessor could not be accessed: " + preprocessorClassName, e);
            } // catch

        } // while


    } // createPreprocessorList



    // Preprocessor params.  Valid preprocessors have the HttpPreprocessor interface
    private ArrayList preprocessorList = new ArrayList();




} // PreprocessorManagerParms
