/*
 * Verifies that each element stereotyped NV_Stub under the given root has exactly one Association
 * reaching an NV_Binder element. validate launches a recursive walk over owned elements. The walk
 * tests every stub with HasOneBinder and adds each failing stub's human name once to the shared
 * output. The check and found fields set by the walk pick the Information, N/A or Error result.
 * Since these fields are never reset, later validate calls on the same instance inherit earlier
 * outcomes.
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

public class NV020 implements IValidate{
	/**
	 * Only ever turns false, when a stub fails the exactly-one rule.
	 */
	private Boolean check=true;
    /**
     * Set once any NV_Stub is met; if none is, the result is N/A.
     */
    private Boolean found;
	private ValidationResult output=new ValidationResult();

    public NV020()
    {
    	found=false;
    }
    @Override
    public ValidationResult validate(Element element) 
    {
    	ValidationResultCode code=null;
    	
    	HasExactlyOneBinderAssociated_NV_StubCheck(element);
    	
    	// With check true, found selects Information or N/A; any failing stub gives Error.
    	if(this.check&&this.found){output.setCode("Information"); output.setDescription("Every UML Component stereotyped «NV_Stub» is associated with exactly one UML Component stereotyped «NV_Binder».");output.setStandard("[UML4ODP, 10.1.6.3]");}
    	else if(this.check&&!this.found){output.setCode("N/A"); output.setStandard("[UML4ODP, 10.1.6.3]"); output.setDescription("Every UML Component stereotyped «NV_Stub» is associated with exactly one UML Component stereotyped «NV_Binder».");}	
    	else 
    	{
    		output.setCode("Error");
    		output.setDescription("There is, at least, one UML Component stereotyped «NV_Stub» which is not associated with exactly one UML Component stereotyped «NV_Binder».");
    		output.setStandard("[UML4ODP, 10.1.6.3]");
    	}
        return (output);
    }

    /**
     * Stub elements are tested without descending into them; every other element is searched
     * recursively.
     */
    private void HasExactlyOneBinderAssociated_NV_StubCheck(Element element)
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
			if(function.isStereotypedAs(me, "Stereotype NV_Stub"))
			{								
				this.found=true;
				if(!HasOneBinder(me))  
				{
					// Keeps failing names unique in the output; check is already false for a
					// repeat.
					if(this.contains(this.output.getElements(), me.getHumanName())==false)
					{						
						this.output.addElements(me.getHumanName());	 					
						this.check=false; 
					};
				}; 
			} else
    		{
    			HasExactlyOneBinderAssociated_NV_StubCheck(me);
    		};
			
		};
    };

	private Boolean HasOneBinder (Element element)
	{
		MD15Wrapper function=new MD15Wrapper();
		Iterator it = null, itAssoc=null;
		Element me = null;
		// Starts false, so the stub passes only if the count below ends at exactly 1.
		Boolean check=false;
		Element me_son=null;
		int cont=0;
		Boolean foundBinder=false;
		Collection <Element> auxAssociation=null;
		Component aux=null;
		
		// Expects every NV_Stub element to be a Component; any other type makes this cast throw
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
				// Scans all related ends of the association; any end stereotyped NV_Binder sets
				// the flag.
				while(itAssoc.hasNext())
				{
					me_son=(Element)itAssoc.next();
					if(function.isStereotypedAs(me_son, "Stereotype NV_Binder")) foundBinder=true;
				};
				// Counts per association, not per binder end: an association with two binder ends
				// adds just 1, and the flag is cleared before the next association.
				if(foundBinder) {cont++; foundBinder=false;};
			};
		};
		// Example: no binder association (cont=0) or two of them (cont=2) both fail; only cont=1
		// passes.
		if(cont==1) check=true;
		return check;			
	};
    //* Auxiliar checks
    Boolean contains(Collection <String> collection, String element)
    {
    	// Linear equality search over the names already reported.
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
