/*
 * Verifies that each element stereotyped NV_Binder under the given root has at least one
 * Association reaching an NV_ProtocolObject element. validate begins a recursive walk over owned
 * elements. The walk tests every binder with HasTwoPO and records each failing binder's human name
 * once in the shared output. The check and found fields left by the walk decide the Information,
 * N/A or Error outcome. They are never reset, so repeated calls on one instance accumulate.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.nomagic.uml2.ext.magicdraw.components.mdbasiccomponents.Component;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV021 implements IValidate{
	/**
	 * Starts true and only ever becomes false, when a binder has no protocol-object association.
	 */
	private Boolean check=true;
    /**
     * True once any NV_Binder is met; when it stays false the outcome is N/A.
     */
    private Boolean found;
	private ValidationResult output=new ValidationResult();

    public NV021()
    {
    	found=false;
    }
    @Override
    public ValidationResult validate(Element element) 
    {
    	ValidationResultCode code=null;
    	
    	HasAtLeastTwoProtocolObjectAssociated_NV_BinderCheck(element);
    	
    	// A passing walk with binders gives Information, one with no binders gives N/A, and any
    	// failure gives Error.
    	if(this.check&&this.found){output.setCode("Information"); output.setDescription("Every UML Component stereotyped «NV_Binder» is associated with at least one UML Component stereotyped «NV_ProtocolObject».");output.setStandard("[UML4ODP, 10.1.6.3]");}
    	else if(this.check&&!this.found){output.setCode("N/A"); output.setStandard("[UML4ODP, 10.1.6.3]"); output.setDescription("Every UML Component stereotyped «NV_Binder» is associated with at least one UML Component stereotyped «NV_ProtocolObject».");}	
    	else 
    	{
    		output.setCode("Error");
    		output.setDescription("There is, at least, one UML Component stereotyped «NV_Binder» which is not associated with any UML Component stereotyped «NV_ProtocolObject».");
    		output.setStandard("[UML4ODP, 10.1.6.3]");
    	}
        return (output);
    }

    /**
     * Binder elements are checked but not descended into; all other elements are searched
     * recursively.
     */
    private void HasAtLeastTwoProtocolObjectAssociated_NV_BinderCheck(Element element)
    {    	
    	Iterator it = null;
		Element me = null;
		Collection <Element> ownedElement=new ArrayList<Element>();
		MD15Wrapper function=new MD15Wrapper();
	
		ownedElement=function.ownedElement(element);
		it=ownedElement.iterator();
		while(it.hasNext())
		{
			me=(Element)it.next();
			if(function.isStereotypedAs(me, "Stereotype NV_Binder"))
			{								
				this.found=true;
				if(!HasTwoPO(me))  
				{
					// Adds each failing human name only once; check is already false for a repeat.
					if(this.contains(this.output.getElements(), me.getHumanName())==false)
					{						
						this.output.addElements(me.getHumanName());	 					
						this.check=false; 
					};
				}; 
			} else
    		{
    			HasAtLeastTwoProtocolObjectAssociated_NV_BinderCheck(me);
    		};
			
		};
    };

	private Boolean HasTwoPO (Element element)
	{
		MD15Wrapper function=new MD15Wrapper();
		Iterator it = null, itAssoc=null;
		Element me = null;
		// Starts false, so a binder with no qualifying association fails.
		Boolean check=false;
		Element me_son=null;
		int cont=0;
		Boolean foundBinder=false;
		Collection <Element> auxAssociation=null;
		Component aux=null;
		
		// Presumes each NV_Binder element is a Component; otherwise this cast throws
		// ClassCastException.
		aux=(Component)element;
		//procesar el collection
		Collection <Relationship> auxRelationship=aux.get_relationshipOfRelatedElement();
				
		//para cada asociación de childs
		it=auxRelationship.iterator();
		while(it.hasNext())
		{
			me=(Element)it.next();
			//Check is association
			if(function.isType(me, "Association"))
			{			
				//procesar el collection
				Association d=(Association)me;
				auxAssociation=d.getRelatedElement();

				itAssoc=auxAssociation.iterator();
				// Any related end stereotyped NV_ProtocolObject sets the flag, including ends
				// beyond the first two.
				while(itAssoc.hasNext())
				{
					me_son=(Element)itAssoc.next();
					if(function.isStereotypedAs(me_son, "Stereotype NV_ProtocolObject")) foundBinder=true;
				};
				// Each association adds at most 1 however many protocol-object ends it has, and
				// the flag is cleared before the next association.
				if(foundBinder) {cont++; foundBinder=false;};
			};
		};
		// Example: one association to a protocol object gives cont=1 and passes; cont=0 fails.
		if(cont>0) check=true;
		return check;			
	};
    //* Auxiliar checks
    Boolean contains(Collection <String> collection, String element)
    {
    	// Linear equality search over the names already in the output.
    	Iterator it=collection.iterator();
    	String aux=null;
    	
    	while(it.hasNext())
    	{
    		aux=(String)it.next();
    		if(aux.equals(element)) return true;
    	};    	
    	return false;
    };
}
