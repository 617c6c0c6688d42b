/*
 * Collects the elements tagged as the two end points of a correspondence link in the current
 * MagicDraw project and can list them in dialogs. The one-argument constructor fills both lists at
 * once from the CorrespondenceLink stereotype's tag values on the given element, while the
 * no-argument constructor leaves them empty for the setters to fill.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class TaggedValuesEndPoint {

	/**
	 * Elements read from the endPoint1 and endPoint2 tags, in tag-value order, with duplicates
	 * kept as read.
	 */
	private Collection<Element> valuesEndPoint1;
	private Collection<Element> valuesEndPoint2;
	private Element correspondencelink;	
		
	public TaggedValuesEndPoint (){
		this.valuesEndPoint1=new ArrayList<Element>();
		this.valuesEndPoint2=new ArrayList<Element>();
		this.correspondencelink=null;
	}

	public TaggedValuesEndPoint (Element correspondencelink){
		this.valuesEndPoint1=new ArrayList<Element>();
		this.valuesEndPoint2=new ArrayList<Element>();
		this.correspondencelink=correspondencelink;
		// Both lists must exist before this call, because the lookup appends to them.
		getListTag (correspondencelink);		
	}
	
	
	private void getListTag (Element correspondencelink){
	    List<Property> attributes;
	    List value;    
	    
	    
	    Project project = Application.getInstance().getProject();
		// Profile and stereotype are looked up by name in the project that Application returns at
		// call time.
		Profile profile = StereotypesHelper.getProfile(project,"Correspondence_Profile");
		Stereotype stereotype = StereotypesHelper.getStereotype(project,"CorrespondenceLink", profile);
		Element element = correspondencelink;

		
		if(stereotype.hasOwnedAttribute()){
		  attributes = stereotype.getOwnedAttribute();
		  for(int j =0; j< attributes.size();j++){
			 Property tagDef = attributes.get(j);
			 // Tag definitions are matched on the whole human name, including the "Property" word;
			 // any other tag of the stereotype is skipped, and each value is cast to Element.
			 if (tagDef.getHumanName().equals("Property endPoint1")){
				 value = StereotypesHelper.getStereotypePropertyValue(element,stereotype,tagDef.getName());
					if (value.size()!=0){
						for(int k = 0 ; k< value.size() ; k++){
							Element tagValue = (Element)value.get(k);							

							valuesEndPoint1.add(tagValue);
						}
				    }
			 }
			 else  
			   if (tagDef.getHumanName().equals("Property endPoint2")){
					 value = StereotypesHelper.getStereotypePropertyValue(element,stereotype,tagDef.getName());
					 if (value.size()!=0){
							for(int k = 0 ; k< value.size() ; k++){
								Element tagValue = (Element)value.get(k);	
								valuesEndPoint2.add(tagValue);
							}
					 }
				 }
		  }
		}
	
	}

	/**
	 * Returns the stored collection itself, so caller changes show here; the setters likewise keep
	 * the collection they are given.
	 */
	public Collection<Element> getValuesEndPoint1() {
		return valuesEndPoint1;
	}

	public void setValuesEndPoint1(Collection<Element> valuesEndPoint1) {
		this.valuesEndPoint1 = valuesEndPoint1;
	}

	public Collection<Element> getValuesEndPoint2() {
		return valuesEndPoint2;
	}

	public void setValuesEndPoint2(Collection<Element> valuesEndPoint2) {
		this.valuesEndPoint2 = valuesEndPoint2;
	}
	
	/**
	 * Shows one modal dialog per element, a header and the endPoint1 elements first, then the
	 * endPoint2 ones, each by human name.
	 */
	public void show(){
		Iterator it1=valuesEndPoint1.iterator();
		Iterator it2=valuesEndPoint2.iterator();
		Element aux=null;
		
		JOptionPane.showMessageDialog(null,"EndPoint1...");
		while (it1.hasNext()){
			aux=(Element)it1.next();			
			JOptionPane.showMessageDialog(null, "EP1: " + aux.getHumanName());
		}

		JOptionPane.showMessageDialog(null,"EndPoint2...");
		while (it2.hasNext()){
			aux=(Element)it2.next();			
			JOptionPane.showMessageDialog(null, "EP2: " + aux.getHumanName());
		}
	}	
		
}
