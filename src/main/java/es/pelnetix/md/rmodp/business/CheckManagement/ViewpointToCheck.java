/*
 * Works out which specification viewpoint a model element belongs to from its stereotype and keeps
 * the matching code in VP. These are the same codes that ConstraintsToCheck maps to constraint
 * files.
 */
package es.pelnetix.md.rmodp.business.CheckManagement;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

public class ViewpointToCheck {

	private String VP = null;
	
	/**
	 * Tests the stereotypes in a fixed order and stops at the first match, returning true; if none
	 * match it returns false and leaves VP at its previous value.
	 */
	public boolean getViewpointToCheck(Element me){
		MD15Wrapper function = new MD15Wrapper();
		if(function.isStereotypedAs(me, "Stereotype Information_Spec") ) {
			VP="IV";
			return true;
		}
		
		else if(function.isStereotypedAs(me, "Stereotype Enterprise_Spec") ){
			VP="EV";
			return true;
		}
		else if(function.isStereotypedAs(me, "Stereotype Technology_Spec") ){
			VP="TV";
			return true;
		}
		else if(function.isStereotypedAs(me, "Stereotype Engineering_Spec") ){
			VP="NV";
			return true;
		}
		else if(function.isStereotypedAs(me, "Stereotype Computational_Spec") ){
			VP="CV";
			return true;
		}
		else if(function.isStereotypedAs(me, "Stereotype ODP_SystemSpec") ){
			VP="ODP";
			return true;
		}
		else if(function.isStereotypedAs(me, "Stereotype CorrespondenceSpecification") ){
			VP="Correspondence";
			return true;
		}
		else return false;
	}	

	public String getVP() {
		return VP;
	}


	public void setVP(String vp) {
		VP = vp;
	}
	
	
}
