/*
 * Checks that, inside packages stereotyped EV_CommunityContract, every association linking an
 * EV_PolicyValue element to an EV_PolicyEnvelope element is matched by a composition between the
 * same pair, and the other way round. The private check walks three package levels below the given
 * element. It records each matching association as a "value and envelope" string in one of two
 * lists, depending on whether either end is composite. It then compares the lists and stores the
 * verdict in the check field. validate must run the check first, because it reads that field to
 * choose Information or Error.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class HasWellPerformedRelationshipsEV_PolicyEnvelope_EV_PolicyValue implements IValidate { 
	private Boolean check = true;
	/**
	 * Created once per instance, so each call adds its failing pairs to the same result object and
	 * returns it.
	 */
	private ValidationResult output = new ValidationResult();

	/* (non-Javadoc)
	 * @see es.pelnetix.md.rmodp.business.CheckManagement.IValidate#validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode  code = null;
		HasWellPerformedRelationshipsEV_PolicyEnvelope_EV_PolicyValueCheck(element);
		if(check==true)
			output.setCode("Information");
		else
			output.setCode("Error");
		output.setDescription("Has well performed Relationships between EV_PolicyValue and EV_PolicyEnvelope.");
		
		return output;
	}

	/**
	 * This method check if the relationships between EV_PolicyValue and EV_PolicyEnvelope are well performed.
	 * 
	 * In output it is added each EV_PolicyValue and EV_PolicyEnvelope pair which fails.
	 * 
	 * @param element Input Document element
	 */
	private void HasWellPerformedRelationshipsEV_PolicyEnvelope_EV_PolicyValueCheck(Element element) {
		Iterator it = null;
		Iterator itPackage = null;
		Iterator itInteraction = null;
		
		Element me = null;
		Element mePackage = null;
		Element meInteractions = null;
		
		//Check
		Boolean check = true;
		// Per-element flags, reset after every innermost element, so a pair is never built from
		// the ends of two different associations.
		Boolean EV_PolicyValue = false;
		Boolean EV_PolicyEnvelope = false;
		Boolean found = false;
		Boolean composite = false;
		
		//ArrayList
		Collection<Element> ownedElement = new ArrayList<Element>();
		// Names of the last EV_PolicyValue and EV_PolicyEnvelope ends seen; they are read only
		// when both flags are set.
		String policyvalue = null;
		String policyenvelope = null;
		// Pair strings for plain associations and for compositions. The final comparison uses
		// string equality, and the value name is always written first, so the same pair gives the
		// same string in both lists.
		Collection<String> association = new ArrayList<String>();
		Collection<String> composition = new ArrayList<String>();
		
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement  	= function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = ((Element) (it.next()));
			// The walk goes from a contract package to any package it owns, then to any package
			// that package owns. Only elements at that third level are examined as associations.
			if((function.isType(me, "Package") && function.isStereotypedAs(me, "Stereotype EV_CommunityContract"))){
				Iterator iter = null;
				Element me_invariant = null;
				Collection<Element> ownedElementInvariant = new ArrayList<Element>();
				ownedElementInvariant = function.ownedElement(me);
				iter = ownedElementInvariant.iterator();
				while(iter.hasNext()){
					me_invariant = (Element) (iter.next());
					if(function.isType(me_invariant, "Package")){
						Collection<Element> ownedPackage = new ArrayList<Element>();
						ownedPackage = function.ownedElement(me_invariant);
						itPackage = ownedPackage.iterator();
						while (itPackage.hasNext()){
							mePackage = (Element) (itPackage.next());
							if(function.isType(mePackage, "Package")){
								Collection<Element> ownedInteractions = new ArrayList<Element>();
								ownedInteractions = function.ownedElement(mePackage);
								itInteraction = ownedInteractions.iterator();
								while (itInteraction.hasNext()){
									meInteractions = ((Element) (itInteraction.next()));
									if(function.isType(meInteractions, "Association") ){
										com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association d = (com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association)meInteractions;
										
										// Elements the association relates; the stereotypes of
										// each one decide which end name is recorded.
										Collection collectionA = d.getRelatedElement();
										Iterator itA = collectionA.iterator();
										
										
										com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property firstMemberEnd = com.nomagic.uml2.ext.jmi.helpers.ModelHelper.getFirstMemberEnd(d);
										com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property secondMemberEnd = com.nomagic.uml2.ext.jmi.helpers.ModelHelper.getSecondMemberEnd(d);
										
										
										// An association counts as a composition when either of
										// its member ends is composite.
										if(firstMemberEnd.isComposite()||secondMemberEnd.isComposite()){
											composite = true;
										}
										
										while(itA.hasNext()){
											com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element elementA  = (com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)itA.next();
											
											Collection colA = function.getStereotypes(elementA);
											Iterator itA2 = colA.iterator();
											
											while(itA2.hasNext()){
												com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype stA = (com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype)itA2.next();
												if(stA.getHumanName().equals("Stereotype EV_PolicyValue")){
													EV_PolicyValue = true;
													policyvalue = elementA.getHumanName(); 
												}
												else if(stA.getHumanName().equals("Stereotype EV_PolicyEnvelope")){
													EV_PolicyEnvelope = true;
													policyenvelope = elementA.getHumanName();
												}
											}
										}
									}
									// Reached for every element at the innermost level, but only
									// an association can have set both flags, so only associations
									// linking a value to an envelope are recorded.
									if(EV_PolicyValue && EV_PolicyEnvelope){
										found = true;
										if(composite){
											composition.add(policyvalue+" and "+policyenvelope);
										}
										else{
											association.add(policyvalue+" and "+policyenvelope);
										}										
									}
									EV_PolicyValue = false;
									EV_PolicyEnvelope = false;
									composite = false;
								}
							}
						}
					}
				}
			}
		}
		
		// Existen 2 relaciones entre EV_PolicyValue y EV_PolicyEnvelope: Composicion y Asociacion
		// Se comprueba que las dos relaciones son iguales
		if(association.size() == composition.size()){
			// Equal sizes: any association pair with no matching composition pair is reported and
			// fails the check. For example, associations {"V1 and E1"} and compositions {"V1 and
			// E1"} leave check true.
			String aux = null;
			ArrayList al = new ArrayList(association);  
			    
		    Iterator k = al.iterator();
		    while (k.hasNext()) {   
		    	aux = (String) k.next();
		    	if(!composition.contains(aux)){
		    		check = false;
		    		output.addElements(aux);
		    	}
		     
		    }
		}
		else if(association.size() > composition.size()){
			// More associations than compositions always fails, and only association pairs with no
			// composition counterpart are listed. For example, {"V1 and E1","V2 and E2"} against
			// {"V1 and E1"} lists "V2 and E2".
			String aux = null;
			ArrayList al = new ArrayList(association);  
			    
		    Iterator k = al.iterator();
		    while (k.hasNext()) {   
		    	aux = (String) k.next();
		    	if(!composition.contains(aux)){
		    		output.addElements(aux);
		    	}
		     
		    }
		    check = false;
		}

		else{
			// Reached when compositions outnumber associations; this always fails and lists the
			// composition pairs that have no association counterpart.
			String aux = null;
			ArrayList al = new ArrayList(composition);  
			    
		    Iterator k = al.iterator();
		    while (k.hasNext()) {   
		    	aux = (String) k.next();
		    	if(!association.contains(aux)){
		    		output.addElements(aux);
		    	}
		     
		    }
		    check = false;
		}
		// With no pair at all, both lists are empty, so the equal-size branch passes; this test
		// turns that case into a failure with a message.
		if(!found){
			output.addElements("No found relationship between EV_PolicyValue and EV_PolicyEnvelope in " + element.getHumanName());
			check = false;
		}
	// The local verdict is copied to the field only here, so validate sees the result of this
	// call.
	this.check = check;
	}

}
