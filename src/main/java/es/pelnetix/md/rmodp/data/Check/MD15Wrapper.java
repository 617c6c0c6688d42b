/*
 * Thin helper over the MagicDraw UML API used by the check actions. It compares elements by their
 * human-readable type and stereotype names, copies owned elements and related relationships into
 * new lists, reads dependency ends, and applies profile stereotypes. ownedElement and
 * getRelationshipOfRelatedElement share the field me as their loop variable, so one instance
 * should not be used by two threads at once.
 */
package es.pelnetix.md.rmodp.data.Check;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.project.ProjectDescriptor;
import com.nomagic.magicdraw.core.project.ProjectDescriptorsFactory;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MD15Wrapper {

	public MD15Wrapper(){



	}


	/**
	 * Exact, case-sensitive comparison against getHumanType; callers pass names such as "Model"
	 * and "Package".
	 */
	public Boolean isType(Element me, String type){

		String me_type = me.getHumanType();

		if (me_type.equals(type)){

			return true;
		}

		else return false;
	}

	public String getName(Element me){

		return me.getHumanName();
	}

	public String getType(Element me){

		return me.getHumanType();
	}

	public Collection<NamedElement> getSupplier (Dependency d){

		return d.getSupplier();
	}

	public Collection<NamedElement> getClient (Dependency d){

		return d.getClient();
	}

	/**
	 * Applies a stereotype from the named profile. If the profile is missing, the ODP profile
	 * module is loaded from the tool's install directory and the lookup is tried once more; if
	 * it is still missing, nothing happens.
	 */
	public static void setStereotype(Element element, String vp_profile, String stereo){


		Stereotype stereotype = null;

		Profile profile = null;

		profile = StereotypesHelper.getProfile(Application.getInstance().getProject(), vp_profile);
		if (profile==null){
			//The profile doesn't exist
			ProjectDescriptor module = ProjectDescriptorsFactory.createProjectDescriptor(new File(System.getProperty("user.dir"), "profiles" + File.separatorChar + "ODP_Profile.mdzip").toURI());
			Application.getInstance().getProjectsManager().useModule(Application.getInstance().getProject(), module);
			profile = StereotypesHelper.getProfile(Application.getInstance().getProject(), vp_profile);
		
		}
		if ((profile!=null) && (!profile.equals("NO"))){
		
			stereotype = StereotypesHelper.getStereotype(Application.getInstance().getProject(), stereo, profile);
		
			// If the profile has no stereotype of that name, the element is left unchanged and no
			// error is raised.
			if (stereotype != null){
				StereotypesHelper.addStereotype(element, stereotype);
			}
		
		}
	}
	/**
	 * Copies the relationships the element takes part in into a new ArrayList, so callers can
	 * change the result without touching the model's own collection.
	 */
	public Collection<Element> getRelationshipOfRelatedElement (Element element){

		Iterator it = null;

		Collection<Element> relationships= new ArrayList<Element>();

		it =  element.get_relationshipOfRelatedElement().iterator();
		while (it.hasNext()){

			me = (Element) it.next();
			relationships.add(me);


		} 
		
		return relationships;

	}


	/**
	 * Linear scan over the element's applied stereotypes, stopping at the first whose human name
	 * equals the argument exactly. Callers therefore pass names such as "Stereotype
	 * ODP_SystemSpec", prefix included. An element with no stereotypes gives false.
	 */
	public Boolean isStereotypedAs(Element me, String stereotype){

		boolean found = false;

		Stereotype s = null;

		Collection stereotypes = StereotypesHelper.getStereotypes(me);

		ArrayList al = new ArrayList(stereotypes);

		Iterator j = al.iterator ();

		String stereotype_name = null;

		while (!found && j.hasNext()) {

			s = (Stereotype) j.next();

			stereotype_name = s.getHumanName();

			if (stereotype_name.equals(stereotype)){

				found = true;

			}


		}   

		if (found){

			return true;
		}else return false;
	}

	/**
	 * Same copy pattern for direct children only; nested elements are not included, and an element
	 * with no children gives an empty list.
	 */
	public Collection<Element> ownedElement (Element element){

		Iterator it = null;

		Collection<Element> sons = new ArrayList<Element>();

		it =  element.getOwnedElement().iterator();
		while (it.hasNext()){

			me = (Element) it.next();
			sons.add(me);

		} 

		return sons;
	}


	/**
	 * Returns the applied stereotypes as produced by StereotypesHelper; isStereotypedAs treats
	 * each entry as a Stereotype.
	 */
	public Collection<Element> getStereotypes (Element element){

		Collection stereotypes = StereotypesHelper.getStereotypes(element);

		return stereotypes;
	}

	public Boolean hasStereotype (Element element){

		return StereotypesHelper.hasStereotype(element);
	}


	/**
	 * Scratch variable for the copy loops, kept as a field, so after a call it holds the last
	 * element copied.
	 */
	private Element me = null;





}
