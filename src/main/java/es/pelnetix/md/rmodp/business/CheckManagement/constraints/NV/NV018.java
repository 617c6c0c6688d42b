/*
 * Verifies that each element stereotyped NV_Channel under the given root has at least two
 * Component Realization links to NV_Binder components. validate starts a recursive walk over owned
 * elements. The walk tests every channel with HasTwoNV_Binder and appends each failing channel's
 * human name once to the shared output. The check and found fields set during the walk decide the
 * Information, N/A or Error outcome. Because these fields persist across calls, repeated validate
 * calls on one instance accumulate results.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.nomagic.uml2.ext.magicdraw.components.mdbasiccomponents.Component;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV018 implements IValidate{
	/**
	 * Only ever flips from true to false, when a channel lacks two binders.
	 */
	private Boolean check=true;
    /**
     * True once any NV_Channel is met; without one the result is N/A rather than Information.
     */
    private Boolean found;
	private ValidationResult output=new ValidationResult();

    public NV018()
    {
    	found=false;
    }
    @Override
    public ValidationResult validate(Element element) 
    {
    	ValidationResultCode code=null;
    	
    	HasTwoNV_Binder_NV_ChannelCheck(element);
    	
    	// With check true, found chooses Information or N/A; any failure leads to Error.
    	if(this.check&&this.found){output.setCode("Information"); output.setDescription("Every UML Component stereotyped «NV_Channel» is related to,  at least, two  UML Component stereotyped «NV_Binder».");output.setStandard("[UML4ODP, 10.1.6.3]");}
    	else if(this.check&&!this.found){output.setCode("N/A"); output.setStandard("[UML4ODP, 10.1.6.3]"); output.setDescription("Every UML Component stereotyped «NV_Channel» is related to,  at least, two  UML Component stereotyped «NV_Binder».");}	
    	else 
    	{
    		output.setCode("Error");
    		output.setDescription("There is, at least, one UML Component stereotyped «NV_Channel» which is not properly related to two or more UML Components stereotyped «NV_Binder».");
    		output.setStandard("[UML4ODP, 10.1.6.3]");
    	}
        return (output);
    }

    /**
     * Channel elements are tested but their owned elements are not searched; all other elements
     * are descended into recursively.
     */
    private void HasTwoNV_Binder_NV_ChannelCheck(Element element)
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
			if(function.isStereotypedAs(me, "Stereotype NV_Channel"))
			{								
				this.found=true;
				if(!HasTwoNV_Binder(me))  
				{
					// Avoids listing the same human name twice; check is already false when a
					// repeat is skipped.
					if(this.contains(this.output.getElements(), me.getHumanName())==false)
					{						
						this.output.addElements(me.getHumanName());	 					
						this.check=false; 
					};
				}; 
			} else
    		{
    			HasTwoNV_Binder_NV_ChannelCheck(me);
    		};
			
		};
    };

	private Boolean HasTwoNV_Binder (Element element)
	{
		MD15Wrapper function=new MD15Wrapper();
		int cont=0;
		Iterator it = null;
		Element me_s = null;
		Boolean check=true;
		Element me_son=null;
		Component aux=null;
		
		// Presumes the NV_Channel element is a Component; otherwise the cast throws
		// ClassCastException.
		aux=(Component)element;
		//procesar el collection
		Collection <Relationship> auxRelationship=aux.get_relationshipOfRelatedElement();
				
		//para cada asociación de childs
		it=auxRelationship.iterator();
		while(it.hasNext())
		{
			me_s=(Element)it.next();
			
			// Only Component Realization relationships count toward the total; associations or
			// plain dependencies to binders are ignored.
			if(function.isType(me_s, "Component Realization"))
			{			
				//Tipado de Relationship
				Realization d=(Realization)me_s;
				Collection collectionA=function.getClient(d);				
				Iterator itA=collectionA.iterator();
				Collection collectionB=function.getSupplier(d);				
				Iterator itB=collectionB.iterator();
				// Only the first client and supplier are read; an empty collection makes next()
				// throw NoSuchElementException.
				NamedElement neA=(NamedElement)itA.next();
				NamedElement neB=(NamedElement)itB.next();
				if(function.isType(neB, "Component"))
				{
					// Counted only when the client carries NV_Channel and the supplier NV_Binder;
					// a realization the other way round adds nothing.
					if((function.isStereotypedAs(neA, "Stereotype NV_Channel"))&&(function.isStereotypedAs(neB, "Stereotype NV_Binder"))) cont++;
				};
			};
			
		};
		// Example: one qualifying realization leaves cont=1, below the threshold, so the channel
		// fails.
		if((cont<2)) check=false;		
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
