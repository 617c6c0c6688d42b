// Stand-in for the host's stereotype helpers. A project holds a profile, a stereotype or a tag
// definition as soon as it is asked for by name; applied stereotypes keep their order and tagged
// values are lists.
package com.nomagic.uml2.ext.jmi.helpers;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;
import com.nomagic.uml2.impl.ElementImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StereotypesHelper {

	/** The profile that holds stereotypes asked for without one, such as HyperlinkOwner. */
	private static final String STANDARD_PROFILE = "UML Standard Profile";

	/**
	 * A name with no profile gets a new, empty profile here, where the host gives null.
	 */
	public static Profile getProfile(Project project, String name) {
		Profile profile = project.getProfiles().get(name);
		if (profile == null) {
			profile = new ElementImpl.ProfileImpl(project);
			profile.setName(name);
			project.getProfiles().put(name, profile);
		}
		return profile;
	}

	public static Stereotype getStereotype(Project project, String name) {
		for (Profile profile : project.getProfiles().values()) {
			Stereotype stereotype = find(profile, name);
			if (stereotype != null) {
				return stereotype;
			}
		}
		// A name found in no profile gets a new stereotype in the standard profile, where the host
		// gives null.
		return getStereotype(project, name, getProfile(project, STANDARD_PROFILE));
	}

	public static Stereotype getStereotype(Project project, String name, Profile profile) {
		Stereotype stereotype = find(profile, name);
		if (stereotype != null) {
			return stereotype;
		}
		stereotype = new ElementImpl.StereotypeImpl(project);
		stereotype.setName(name);
		stereotype.setOwner(profile);
		return stereotype;
	}

	private static Stereotype find(Profile profile, String name) {
		for (Element owned : profile.getOwnedElement()) {
			if (owned instanceof Stereotype && ((Stereotype) owned).getName().equals(name)) {
				return (Stereotype) owned;
			}
		}
		return null;
	}

	public static void addStereotype(Element element, Stereotype stereotype) {
		((ElementImpl) element).apply(stereotype);
	}

	/** None for no element, such as the association of a plain attribute. */
	public static List<Stereotype> getStereotypes(Element element) {
		return element == null ? new ArrayList<Stereotype>() : ((ElementImpl) element).appliedStereotypes();
	}

	public static boolean hasStereotype(Element element) {
		return !getStereotypes(element).isEmpty();
	}

	public static List<Element> getExtendedElements(Stereotype stereotype) {
		return ((ElementImpl) stereotype).extendedElements();
	}

	public static List getStereotypePropertyValue(Element element, Stereotype stereotype, String tag) {
		((ElementImpl) stereotype).tag(tag);
		return ((ElementImpl) element).tagValues(stereotype, tag);
	}

	/** Replaces the tag's values with the collection, or with the single value. */
	public static void setStereotypePropertyValue(Element element, Stereotype stereotype, String tag, Object value) {
		setStereotypePropertyValue(element, stereotype, tag, value, false);
	}

	/** Adds the value to the tag's values when appending, else replaces them with it. */
	public static void setStereotypePropertyValue(Element element, Stereotype stereotype, String tag, Object value, boolean append) {
		List values = getStereotypePropertyValue(element, stereotype, tag);
		if (!append) {
			values.clear();
		}
		if (value instanceof Collection) {
			values.addAll((Collection) value);
		} else if (value != null) {
			values.add(value);
		}
	}
}
