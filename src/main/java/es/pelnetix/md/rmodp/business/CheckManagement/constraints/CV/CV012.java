/*
 * Checks a model tree for CV_PrimitiveBinding dependencies that join ports, and rates the whole
 * tree as Information, N/A or Error. validate starts a recursive walk over owned elements. For
 * each binding the walk reads the client and supplier sides and records which of the operation,
 * stream or signal interface stereotypes the ports carry. When both sides match, it checks the
 * causality tag of the two ports through HasTag2. The walk writes clientPort and supplierPort
 * before calling HasTag2, which compares them by identity, so that order is required. check, found
 * and output are instance state shared by every step and never reset, so a second validate call on
 * the same instance starts from the first call's results.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.CV;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class CV012 implements IValidate 
{
	
	/**
	 * Starts true and is only ever set to false. Once a binding fails its causality tags or joins
	 * ports of different interface kinds, the result stays "Error".
	 */
	private Boolean check = true;
	/**
	 * Set true when a binding with a port on each side is well stereotyped, and by HasTag2
	 * whenever any element in the project carries the stereotype it looks up; nothing in the walk
	 * sets it back except the restore for badly stereotyped bindings.
	 */
	private Boolean found;
	/**
	 * Last Port met on the client side of the binding being walked; it is written before HasTag2
	 * runs and is compared by identity there.
	 */
	private Element clientPort;
	/**
	 * Last Port met on the supplier side of the binding being walked; HasTag2 reads it the same
	 * way as clientPort.
	 */
	private Element supplierPort;
	/**
	 * One result object reused across calls: HasTag2 appends failing binding names to its element
	 * list, and validate sets code, description and standard at the end.
	 */
	private ValidationResult output = new ValidationResult();

	public CV012()
	{
		found = false;
	}
	
	@Override
	public ValidationResult validate(Element element) 
	{
		ValidationResultCode code = null;
		// The walk must finish before the code is chosen, since it is what sets check and found.
		// Example: one signal binding whose ports are tagged correctly ends with both true and
		// gives Information; a tree with no port-to-port binding leaves found false and gives N/A.
		IsWellPerformedCV_PrimitiveBindingPort_PortCheck(element);
		
		if (check && found) 
		{
			output.setCode("Information");
			output.setDescription("For every UML Assembly Connector stereotyped  «CV_PrimitiveBinding»  connecting UML Ports, these ports should be stereotyped «CV_SignalInterface», «CV_OperationInterface» or «CV_StreamInterface».  Note that both stereotypes should match each other, according to the primitive binding rules.");
			output.setStandard("[UML4ODP, 9.2.17]");
		} 
		else if(check && !found)
		{
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 9.2.17]");
			output.setDescription("For every UML Assembly Connector stereotyped  «CV_PrimitiveBinding»  connecting UML Ports, these ports should be stereotyped «CV_SignalInterface», «CV_OperationInterface» or «CV_StreamInterface».  Note that both stereotypes should match each other, according to the primitive binding rules.");
		}
		else
		{
			// Reached whenever check is false, whatever found holds; check only turns false inside
			// a binding that has already set found.
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Assembly Connector stereotyped  «CV_PrimitiveBinding» connecting UML Ports, where the interface represented by the client port is not compatible with the interface represented by the server port, according to the primitive binding rules.");
			output.setStandard("[UML4ODP, 9.2.17]");
		}

		return output;
	}
	
	/**
	 * Depth-first walk: an element that is a CV_PrimitiveBinding Dependency is evaluated, and any
	 * other element is walked in turn, so the children of a binding are never visited.
	 */
	private void IsWellPerformedCV_PrimitiveBindingPort_PortCheck(Element element)
	{
		 Iterator it = null;
		 Element me = null;
		 Collection<Element> ownedElement = new ArrayList<Element>();
		 MD15Wrapper function = new MD15Wrapper();
		 ownedElement = function.ownedElement(element);
		 it = ownedElement.iterator();
		 
		 while(it.hasNext())
		 {
			 me = (Element)it.next();
			 
			 // The type test guards the cast to Dependency just below; a binding stereotype on
			 // anything other than a Dependency sends the element down the recursive branch
			 // instead.
			 if(function.isStereotypedAs(me, "Stereotype CV_PrimitiveBinding") && function.isType(me, "Dependency"))
			 {
				 // Each primitive binding is checked on its own
				 Dependency aux =(Dependency)me;
				 Collection<NamedElement> auxClient = aux.getClient();
				 Collection<NamedElement> auxSupplier = aux.getSupplier();
				 Iterator itClient = auxClient.iterator();
				 Iterator itSupplier = auxSupplier.iterator();
				 Element elementClient = null;
				 Element elementSupplier = null;
				 // These flags are local to one binding, so one binding's stereotypes never carry
				 // into the next; only clientPort and supplierPort outlive it as fields.
				 Boolean foundClientPort = false;
				 Boolean foundSupplierPort = false;
				 Boolean wellStereotypedClient = false;
				 Boolean wellStereotypedSupplier = false;
				 Boolean OperationClient = false;
				 Boolean SignalClient = false;
				 Boolean StreamClient = false;
				 Boolean OperationSupplier = false;
				 Boolean SignalSupplier = false;
				 Boolean StreamSupplier = false;
				 int clientStereotypes = 0;
				 int supplierStereotypes = 0;
				 String nameClient = null;
				 String nameSupplier = null;
				 
				 // Every client element is visited. With several client ports, nameClient and
				 // clientPort end up as the last port, while the Operation, Stream and Signal
				 // flags gather from all of them.
				 while(itClient.hasNext())
				 {
					 elementClient = (Element)itClient.next();
					 
					 if(function.isType(elementClient, "Port"))
					 {
						 // We have at least one client port
						 foundClientPort = true;
						 nameClient = elementClient.getHumanName();
						 clientPort = elementClient;
						 
						 // Stereotypes are tried in the order operation, stream, signal, and at
						 // most one is counted per port, so a port carrying two of them is classed
						 // by the first that matches.
						 if(function.isStereotypedAs(elementClient, "Stereotype CV_OperationInterface"))
						 {
							 OperationClient = true;
							 clientStereotypes++;
						 }
						 else if(function.isStereotypedAs(elementClient, "Stereotype CV_StreamInterface"))
						 {
							 StreamClient = true;
							 clientStereotypes++;
						 }
						 else if(function.isStereotypedAs(elementClient, "Stereotype CV_SignalInterface"))
						 {
							 SignalClient = true;
							 clientStereotypes++;
						 }
					 }
					 
					 // clientStereotypes can only be 0 or 1 here and is reset after each element,
					 // so wellStereotypedClient turns true as soon as any client port has one of
					 // the three stereotypes and stays true.
					 if(clientStereotypes == 1)
					 {
						wellStereotypedClient = true; 
					 }
					 
					 clientStereotypes = 0;
				 }
				 
				 // Runs like the client loop for the supplier side, filling nameSupplier,
				 // supplierPort and the supplier flags the same way.
				 while(itSupplier.hasNext())
				 {
					 elementSupplier = (Element)itSupplier.next();
					 
					 if(function.isType(elementSupplier, "Port"))
					 {
						 // We have at least one supplier port
						 foundSupplierPort = true;
						 nameSupplier = elementSupplier.getHumanName();
						 supplierPort = elementSupplier;
						 
						 if(function.isStereotypedAs(elementSupplier, "Stereotype CV_OperationInterface"))
						 {
							 OperationSupplier = true;
							 supplierStereotypes++;
						 }
						 else if(function.isStereotypedAs(elementSupplier, "Stereotype CV_StreamInterface"))
						 {
							 StreamSupplier = true;
							 supplierStereotypes++;
						 }
						 else if(function.isStereotypedAs(elementSupplier, "Stereotype CV_SignalInterface"))
						 {
							 SignalSupplier = true;
							 supplierStereotypes++;
						 }
					 }
					 
					 if(supplierStereotypes == 1)
					 {
						wellStereotypedSupplier = true; 
					 }
					 
					 supplierStereotypes = 0;
				 }
				 
				 // Only bindings with a port on both sides count toward found. A binding whose
				 // ports are not well stereotyped restores the value found had before it.
				 if(foundClientPort && foundSupplierPort)
				 {
					 // found is raised before the checks so that a failing binding still counts as
					 // found; the saved value lets the else branch undo it.
					 Boolean foundBefore = found;
					 found = true;
					 
					 if(wellStereotypedClient && wellStereotypedSupplier)
					 {
						 String stereotype = null;
						 // Matching signal ports: the supplier port's causality must be responder
						 // and the client port's must be initiator. For example, a client port
						 // tagged responder makes HasTag2 return false, and check becomes false.
						 if(SignalClient && SignalSupplier)
						 {
							 stereotype = "Signal";
							 
							 if(HasTag2("CV_SignalInterface", "causality", nameSupplier, "responder", nameClient, "initiator") == false)
							 {
								 check = false;
							 }							 
						 }
						 else if(OperationClient && OperationSupplier)
						 {
							 stereotype = "Operation";
							 
							 // Matching operation ports: the supplier must be tagged server and
							 // the client must be tagged client.
							 if(HasTag2("CV_OperationInterface", "causality", nameSupplier, "server", nameClient, "client") == false)
							 {
								 check = false;
								 (contains(output.getElements(),me.getHumanName())).booleanValue();
								 
							 }
						 }
						 else if(StreamClient && StreamSupplier)
						 {
							 // Stream interfaces are accepted without checking their tags
						 }
						 else
						 {
							 // These two ports are not compatible, because they do not have the same stereotype => ERROR
							 check = false;
						 }
					 }
					 else
					 {
						 found = foundBefore;
					 }
				 }
			 }
			 else
			 {
				 // Elements that are not bindings are searched for bindings further down, however
				 // deep the nesting.
				 IsWellPerformedCV_PrimitiveBindingPort_PortCheck(me);
			 }
		 }
	}
	
	private Boolean HasTag(String stereotyped, String tag, String tagvalue, String name)
	{
		Boolean checkPort = true;
				
        Project project = Application.getInstance().getProject(); 
        Profile profile = StereotypesHelper.getProfile(project, "CV_Profile"); 
        Stereotype stereotype = StereotypesHelper.getStereotype(project, stereotyped, profile); 
       
        List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype); 
         
        if(stereotypedElements.size() > 0)
        {
        	found = true;
        }
        
        // Go through the stereotyped elements
        for (int i = stereotypedElements.size() - 1; i >= 0; i--) 
        { 
            Element element = (Element)stereotypedElements.get(i); 
 
            // Verify the tag value to the stereotype
            if (stereotype.hasOwnedAttribute())
            {
            	List<Property> attributes = stereotype.getOwnedAttribute();
                for  (int j = 0; j < attributes.size(); j++) 
                {
                    Property tagDef = attributes.get(j);
                    JOptionPane.showMessageDialog (null, "tagDef =" + tagDef.getHumanName());
                    JOptionPane.showMessageDialog (null, "Property =" + tag);
                    if(tagDef.getHumanName().equals("Property " + tag))
                    {	
                    	JOptionPane.showMessageDialog (null, "DENTRO");
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                         
                        if(value.size() != 0)
                        {
                        	for (int k = 0; k < value.size(); k++) 
                        	{ 
                        		Element tagValue = (Element)value.get(k); 
                        		JOptionPane.showMessageDialog (null, "Elemento: " + element.getHumanName() + ", tag: " + tagDef.getHumanName() + ", value: " + tagValue.getHumanName());
                        		JOptionPane.showMessageDialog (null, "Antes de nombre =");
                        		JOptionPane.showMessageDialog (null, "Element nombre =" + element.getHumanName()); 
                        		JOptionPane.showMessageDialog (null, "nombre =" + name);
                        		
                                if(element.getHumanName().equals(name))
                                {
                                    JOptionPane.showMessageDialog (null, "Después de nombre=");
                        			if(tagValue.getHumanName().equals("Enumeration Literal " + tagvalue) == false)
                                    {
                                		JOptionPane.showMessageDialog (null, "No se cumple EL");
                                    	checkPort = false;
                                    }
                                }
                        	}
                        }
                        else
                        {
                        	checkPort = false;
                        	JOptionPane.showMessageDialog (null, "Size = 0");
                        }                            	
                     }
                }
            }
        }
		return checkPort;
	}
	
	/**
	 * Checks both ends of a binding in one pass. The binding's supplier port (named nameSupplier)
	 * must hold literal valueSupplier and its client port (named nameClient) must hold valueClient.
	 * Every CV_PrimitiveBinding related to a failing port is added once to the output's element list.
	 */
	private Boolean HasTag2(String stereotyped, String tag, String nameSupplier, String valueSupplier, String nameClient, String valueClient)
	{
		MD15Wrapper function = new MD15Wrapper();
		Boolean checkPort = true;
				
        // Looks the stereotype up by name in the CV_Profile of the open project;
        // getExtendedElements then returns every element in that project carrying it, not just the
        // two ports.
        Project project = Application.getInstance().getProject(); 
        Profile profile = StereotypesHelper.getProfile(project, "CV_Profile"); 
        Stereotype stereotype = StereotypesHelper.getStereotype(project, stereotyped, profile); 
       
        List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype); 
         
        // found is raised here whether or not either port passes.
        if(stereotypedElements.size() > 0)
        {
        	found = true;
        }
        
        // Go through the stereotyped elements
        for (int i = stereotypedElements.size() - 1; i >= 0; i--) 
        { 
            Element element = (Element)stereotypedElements.get(i); 
 
            // Verify the tag value to the stereotype
            if (stereotype.hasOwnedAttribute())
            {
            	List<Property> attributes = stereotype.getOwnedAttribute();
                for  (int j = 0; j < attributes.size(); j++) 
                {
                    Property tagDef = attributes.get(j);
                    // Only the tag whose human name is "Property " followed by tag is read, e.g.
                    // "Property causality".
                    if(tagDef.getHumanName().equals("Property " + tag))
                    {	
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                         
                        if(value.size() != 0)
                        {
                        	for (int k = 0; k < value.size(); k++) 
                        	{ 
                        		// Each value is taken as an Element and judged by its human name;
                        		// e.g. valueSupplier "responder" must read "Enumeration Literal
                        		// responder".
                        		Element tagValue = (Element)value.get(k); 

                                // Supplier and client checks are separate ifs rather than an
                                // else-if; each applies only to that port of the binding being
                                // checked, not to another port with the same name.
                                if(element.getHumanName().equals(nameSupplier) && element == supplierPort)
                                {
                        			if(tagValue.getHumanName().equals("Enumeration Literal " + valueSupplier) == false)
                                    {
                                    	checkPort = false;
                                    	
                                    	// get_relationshipOfRelatedElement yields every
                                    	// relationship the port takes part in, so all
                                    	// CV_PrimitiveBinding dependencies on that port are
                                    	// listed, not only the one being checked; contains keeps
                                    	// each name once.
                                    	Collection<Relationship> prueba = element.get_relationshipOfRelatedElement();
                                    	Iterator itRel = prueba.iterator();
                                    	Element aux2 = null;
                                    	while(itRel.hasNext())
                                    	{
                                    		aux2 =(Element)itRel.next();
                                    		
                                    		if(function.isStereotypedAs(aux2, "Stereotype CV_PrimitiveBinding"))
                                    		{
                                    			if(contains(output.getElements(), aux2.getHumanName()) == false)
                                    			{
                                    				output.addElements(aux2.getHumanName());
                                    			}
                                    		}
                                    	}
                                    }
                                }
                                
                                // The client side is checked the same way against valueClient,
                                // e.g. "initiator" for signals and "client" for operations.
                                if(element.getHumanName().equals(nameClient) && element == clientPort)
                                {
                        			if(tagValue.getHumanName().equals("Enumeration Literal " + valueClient) == false)
                                    {
                                    	checkPort = false;

                                    	Collection<Relationship> prueba = element.get_relationshipOfRelatedElement();
                                    	Iterator itRel = prueba.iterator();
                                    	Element aux2 = null;
                                    	while(itRel.hasNext())
                                    	{
                                    		aux2 =(Element)itRel.next();
                                    		
                                    		if(function.isStereotypedAs(aux2, "Stereotype CV_PrimitiveBinding"))
                                    		{
                                    			if(contains(output.getElements(), aux2.getHumanName()) == false)
                                    			{
                                    				output.addElements(aux2.getHumanName());
                                    			}
                                    		}
                                    	}
                                    }
                                }
                        	}
                        }
                        else
                        {
                        	// No tag value: every primitive binding related to this element fails
                            Collection<Relationship> prueba = element.get_relationshipOfRelatedElement();
                        	Iterator itRel = prueba.iterator();
                        	Element aux2 = null;
                        	while(itRel.hasNext())
                        	{
                        		aux2 =(Element)itRel.next();
                        		
                        		if(function.isStereotypedAs(aux2, "Stereotype CV_PrimitiveBinding"))
                        		{
                        			checkPort = false;
                        			if(contains(output.getElements(), aux2.getHumanName()) == false)
                        			{
                        				output.addElements(aux2.getHumanName());
                        			}
                        		}
                        	}
                        }                            	
                     }
                }
            }
        }
		// True only if no checked port held a wrong literal and no untagged element had a binding;
		// when no element carries the stereotype, the loops do nothing and the result is true.
		return checkPort;
	}
	
	/**
	 * Linear scan using equals; returns false for an empty collection and is used to keep names in
	 * the output's element list unique.
	 */
	Boolean contains(Collection<String> collection, String element) {
		Iterator it = collection.iterator();

		String aux = null;
		while (it.hasNext()) {
			aux = (String) it.next();
			if (aux.equals(element)) {
				return true;
			}
		}
		return false;
	}

}
