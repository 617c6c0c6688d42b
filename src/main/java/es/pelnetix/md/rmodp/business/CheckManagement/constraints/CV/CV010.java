/*
 * Checks a model subtree for dependencies stereotyped CV_PrimitiveBinding whose client and
 * supplier both include UML Ports, and requires each side to have a Port carrying one of the
 * CV_OperationInterface, CV_StreamInterface or CV_SignalInterface stereotypes. validate first runs
 * the recursive walk, which updates the shared check, found and output fields, and then picks the
 * result code from those two flags. Offending dependencies are recorded in output by human name,
 * each name once. The two HasTag helpers read enumeration tag values of a CV_Profile stereotype,
 * and HasTag2 also records in output the bindings attached to elements that fail.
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

public class CV010 implements IValidate {

	/**
	 * Starts true and is set to false by the walk when a port-to-port binding fails; nothing in
	 * this class sets it back to true, so one instance reports the outcome of everything it has
	 * walked.
	 */
	private Boolean check;
	private Boolean found;

	/**
	 * Single result object shared by the walk, which appends offending binding names, and by
	 * validate, which sets the code, description and standard before returning it.
	 */
	private ValidationResult output;

	public CV010()
	{
		this.check = true;
		this.output=new ValidationResult();
		this.found = false; //if there is none CV_PrimitiveBinding connecting Ports, does not check anything (N/A)

	}
	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;

		// The walk has to run before the branch below because it is the step that sets check and
		// found.
		IsWellPerformedCV_PrimitiveBindingPort_PortCheck(element);
			
		// Information means at least one binding joins Ports on both sides and none of those
		// bindings failed.
		if (check && found)
		{
			this.output.setCode("Information");
			this.output.setDescription("For every UML Assembly Connector stereotyped  «CV_PrimitiveBinding»  connecting UML Ports, these ports "
										+ "should be stereotyped «CV_SignalInterface», «CV_OperationInterface» or «CV_StreamInterface».  Note that both stereotypes should match "
										+ "each other, according to the primitive binding rules.");
			this.output.setStandard("[UML4ODP, 9.2.17]");

			
		}
		else
		{
			if (check && !found)
			{
				this.output.setCode("N/A");
				this.output.setStandard("[UML4ODP, 9.2.17]");
				this.output.setDescription("For every UML Assembly Connector stereotyped  «CV_PrimitiveBinding»  connecting UML Ports, these ports "
											+ "should be stereotyped «CV_SignalInterface», «CV_OperationInterface» or «CV_StreamInterface».  Note that both stereotypes should match "
											+ "each other, according to the primitive binding rules.");

			}
			else
			{
				// Reached only when check is false, and the walk sets check to false only after it
				// has set found, so Error always means at least one port-to-port binding was seen
				// and failed.
				this.output.setCode("Error");
				this.output.setDescription("There is, at least, one UML Assembly Connector stereotyped  «CV_PrimitiveBinding» connecting UML Ports which are not  "
										   + "stereotyped «CV_SignalInterface»,  «CV_OperationInterface» or «CV_StreamInterface».");
				this.output.setStandard("[UML4ODP, 9.2.17]");


			}

		}
		return output;
	}

	/**
	 * Visits the children that the wrapper reports for element in depth-first order, and judges
	 * each matching binding dependency on its own; any other child is walked recursively.
	 */
	private void IsWellPerformedCV_PrimitiveBindingPort_PortCheck (Element element)
	{

		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();

		MD15Wrapper function = new MD15Wrapper();

		ownedElement = function.ownedElement(element);

		it = ownedElement.iterator();

		while (it.hasNext())
		{
			me = (Element)it.next();


			// Both tests must hold before the cast below. A matched dependency is judged but not
			// descended into, so bindings nested inside it are not visited.
			if (function.isStereotypedAs(me, "Stereotype CV_PrimitiveBinding") && function.isType(me, "Dependency"))  //Es una dependencia
				{

					Dependency aux = (Dependency) me;

					Collection<NamedElement> auxClient = aux.getClient();
					Collection<NamedElement> auxSupplier = aux.getSupplier();

					Iterator itClient = auxClient.iterator();
					Iterator itSupplier = auxSupplier.iterator();

					Element elementClient = null;
					Element elementSupplier = null;

					Boolean foundClientPort = false;
					Boolean foundSupplierPort = false;

					Boolean wellStereotypedClient= false;
					Boolean wellStereotypedSupplier= false;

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

					// For each client end, the else-if chain counts at most one of the three
					// stereotypes, so the counter is 0 or 1 and is reset after each end.
					// wellStereotypedClient stays true once any client Port has one of them; e.g.
					// ends {Port p1 with no stereotype, Port p2 «CV_StreamInterface»} give counts
					// 0 and then 1, so the side passes.
					while (itClient.hasNext())
					{
						elementClient = (Element) itClient.next();

						if (function.isType(elementClient, "Port"))
						{
							foundClientPort = true;

							nameClient = elementClient.getHumanName();
									
							if (function.isStereotypedAs(elementClient, "Stereotype CV_OperationInterface"))
							{
								OperationClient = true;
								clientStereotypes++;
							}
							else
								{
									if (function.isStereotypedAs(elementClient, "Stereotype CV_StreamInterface"))
									{
										StreamClient = true;
										clientStereotypes++;
									}
									else 
									{
										if (function.isStereotypedAs(elementClient, "Stereotype CV_SignalInterface"))
										{
											SignalClient = true;
											clientStereotypes++;
										}
									}
								}
						}

						// A non-Port end leaves the counter at 0, so only Ports can make a side
						// pass.
						if (clientStereotypes == 1)
							wellStereotypedClient = true;

						clientStereotypes = 0;
					}

					// Same rule for the supplier side: it passes as soon as one supplier Port
					// carries one of the three stereotypes.
					while (itSupplier.hasNext())
					{
						elementSupplier = (Element) itSupplier.next();

						if (function.isType(elementSupplier, "Port"))
						{
							foundSupplierPort = true;

							nameSupplier = elementSupplier.getHumanName();

							if (function.isStereotypedAs(elementSupplier, "Stereotype CV_OperationInterface"))
							{
								OperationSupplier = true;
								supplierStereotypes++;
							}
							else
								{
									if (function.isStereotypedAs(elementSupplier, "Stereotype CV_StreamInterface"))
									{
										StreamSupplier = true;
										supplierStereotypes++;
									}
									else 
									{
										if (function.isStereotypedAs(elementSupplier, "Stereotype CV_SignalInterface"))
										{
											SignalSupplier = true;
											supplierStereotypes++;
										}
									}
								}
						}

						if (supplierStereotypes == 1)
							wellStereotypedSupplier = true;

						supplierStereotypes = 0;
					}


					// Bindings that lack a Port on either side are skipped entirely: they neither
					// fail nor count as found.
					if (foundClientPort && foundSupplierPort)
					{
						this.found = true;

						// The binding passes only when both sides passed; otherwise check is
						// cleared and the dependency is recorded.
						if (wellStereotypedClient && wellStereotypedSupplier){}
						else
						{
							this.check = false;

							// Names are compared with equals, so two distinct bindings with the
							// same human name are reported as one entry.
							if (!contains(output.getElements(), me.getHumanName()))
								output.addElements(me.getHumanName());
						}
					}

			}
			else
			{
				// Recursion reaches nested packages and classifiers. The shared fields are updated
				// in place, so results from every depth accumulate in the same output.
				this.IsWellPerformedCV_PrimitiveBindingPort_PortCheck(me);
			}



		}



	}

	/**
	 * Looks up the named stereotype in CV_Profile and, for the extended element whose human name
	 * equals name, checks that each value of the tag is the enumeration literal tagvalue. An empty
	 * value list on any extended element clears the result, whatever its name.
	 */
	private Boolean HasTag(String stereotyped, String tag, String tagvalue, String name)
	{
		Boolean checkPort=true;
		Project project = Application.getInstance().getProject();
		Profile profile = StereotypesHelper.getProfile(project, "CV_Profile");
		Stereotype stereotype = StereotypesHelper.getStereotype(project, stereotyped, profile);

		List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype );

		// Any element carrying the stereotype marks found, even when none of them matches name.
		if (stereotypedElements.size() > 0)
		{
			this.found = true;
		}

		for (int i = stereotypedElements.size()-1; i >= 0; i--)
		{
			Element element = (Element) stereotypedElements.get(i);

			if (stereotype.hasOwnedAttribute())
			{
				List<Property> attributes = stereotype.getOwnedAttribute();

				for (int j=0; j<attributes.size(); j++)
				{
					Property tagDef = attributes.get(j);
					JOptionPane.showMessageDialog(null,("tagDef =" + ((Element) tagDef).getHumanName()));
					JOptionPane.showMessageDialog(null,("Property =" + tag));

					// Tags are matched through the human-name form: for tag "x" the attribute's
					// human name must be "Property x".
					if (((Element) tagDef).getHumanName().equals("Property "+ tag))
					{
						JOptionPane.showMessageDialog(null,("DENTRO"));
						List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
							if (value.size() != 0)
							{
								for (int k =0; k < value.size(); k++)
								{
									Element tagValue =((Element) value.get(k));

									JOptionPane.showMessageDialog(null,("Elemento: "+ element.getHumanName()+", tag: " + tagDef.getHumanName()+ ", value: " + tagValue.getHumanName()));

									JOptionPane.showMessageDialog(null,("Antes de nombre ="));

									JOptionPane.showMessageDialog(null,("Element nombre =" + element.getHumanName()));
									JOptionPane.showMessageDialog(null,("nombre =" + name));

									if (element.getHumanName().equals(name))
									{
										JOptionPane.showMessageDialog(null,("Después de nombre="));
										if (!tagValue.getHumanName().equals("Enumeration Literal "+tagvalue))
										{
											JOptionPane.showMessageDialog(null,("No se cumple EL"));
											checkPort = false;
										}
									}

								}
							}
							else
							{
								checkPort = false;

								JOptionPane.showMessageDialog(null,("Size = 0"));
							}

					}
				}
			}

		}
			
		return checkPort; 
	}

	/**
	 * Like HasTag, but it compares two named elements against two expected literals and records
	 * failures. When an element fails, every CV_PrimitiveBinding among its relationships is added
	 * to output. The result is false if any element failed.
	 */
	private Boolean HasTag2(String stereotyped, String tag, String nameSupplier, String valueSupplier, String nameClient, String valueClient)
	{
		MD15Wrapper function = new MD15Wrapper();

		Boolean checkPort=true;
		Project project = Application.getInstance().getProject();
		Profile profile = StereotypesHelper.getProfile(project, "CV_Profile");
		Stereotype stereotype = StereotypesHelper.getStereotype(project, stereotyped, profile);

		List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype );

		if (stereotypedElements.size() > 0)
		{
			this.found = true;
		}

		for (int i = stereotypedElements.size()-1; i >= 0; i--)
		{
			Element element = (Element) stereotypedElements.get(i);

			if (stereotype.hasOwnedAttribute())
			{
				List<Property> attributes = stereotype.getOwnedAttribute();

				for (int j=0; j<attributes.size(); j++)
				{
					Property tagDef = attributes.get(j);

					if (((Element) tagDef).getHumanName().equals("Property "+ tag))
					{
						List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());

						// An element with no value for the tag fails however it is named, and all
						// of its CV_PrimitiveBinding relationships are recorded.
						if (value.size() == 0)
						{
							Collection<Relationship> prueba = element.get_relationshipOfRelatedElement();
							Iterator itRel = prueba.iterator();

							Element aux2 = null;

							while (itRel.hasNext())
							{
								aux2 = (Element) itRel.next();

								if (function.isStereotypedAs(aux2, "Stereotype CV_PrimitiveBinding"))
								{
									checkPort = false;

									if (!contains(output.getElements(), aux2.getHumanName()))
										output.addElements(aux2.getHumanName());
								}
							}
						}
						else
						{
							for (int k =0; k < value.size(); k++)
							{
								Element tagValue =((Element) value.get(k));

								// The supplier and client tests are independent, so an element
								// whose name equals both nameSupplier and nameClient must hold a
								// value that satisfies both literals.
								if (element.getHumanName().equals(nameSupplier))
								{
									if (!tagValue.getHumanName().equals("Enumeration Literal "+valueSupplier))
									{
										checkPort = false;

										Collection<Relationship> prueba = element.get_relationshipOfRelatedElement();
										Iterator itRel = prueba.iterator();

										Element aux2 = null;

										while (itRel.hasNext())
										{
											aux2 = (Element) itRel.next();

											if (function.isStereotypedAs(aux2, "Stereotype CV_PrimitiveBinding"))
											{
												if (!contains(output.getElements(), aux2.getHumanName()))
													output.addElements(aux2.getHumanName());
											}
										}
									}
								}


								if (element.getHumanName().equals(nameClient))
								{
									if (!tagValue.getHumanName().equals("Enumeration Literal "+valueClient))
									{
										checkPort = false;

										Collection<Relationship> prueba = element.get_relationshipOfRelatedElement();
										Iterator itRel = prueba.iterator();

										Element aux2 = null;

										while (itRel.hasNext())
										{
											aux2 = (Element) itRel.next();

											if (function.isStereotypedAs(aux2, "Stereotype CV_PrimitiveBinding"))
											{
												if (!contains(output.getElements(), aux2.getHumanName()))
													output.addElements(aux2.getHumanName());
											}
										}
									}

								}

							}
						}

					}
				}
			}

		}

		return checkPort; 
	}

	/**
	 * Linear search with String.equals. It keeps output free of repeated names while preserving
	 * the order in which they were added.
	 */
	Boolean contains(Collection<String> collection, String element)
	{
		Iterator it = collection.iterator();
		String aux = null;

		while (it.hasNext())
		{
			aux = (String)it.next();

			if (aux.equals(element))
				return true;
		}

		return false;
	}
}
