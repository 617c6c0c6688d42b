/*
 * Checks that each NV_Cluster found in the package tree under the given element realizes an NV_BEO
 * through a Component Realization. The top-level scan enters each owned Package, and HasNV_Cluster
 * recurses through nested packages and tests every cluster with HasComponentRealization. The
 * combined result is coded 1 (Information), 0 (Error) or -1 (Warning, no cluster at all). The
 * found and foundNV_Cluster fields are shared by the recursive calls and reset at the start of
 * each check, while the result object keeps its element list across calls.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IsNV_BEOOwnedByNV_Cluster implements IValidate {
		private ValidationResult output = new ValidationResult();
		/**
		 * -1 means no cluster was seen, 0 that a cluster was seen, and 1 that every cluster
		 * passed; it is set to 1 only at the end of the top-level check.
		 */
		private int found = -1;
		private Boolean foundNV_Cluster = false;

		@Override
		public ValidationResult validate(Element element) {
			ValidationResultCode code = null;
			int cod = IsNV_BEOOwnedByNV_ClusterCheck(element);
			if ( cod == 1) {
				output.setCode("Information");
			} else if (cod == 0){
				output.setCode("Error");
			} else if (cod == -1){
				//N/A
				output.setCode("Warning");
				output.addElements(element.getHumanName());
			}
			output.setDescription("Every NV_BEO is Owned by NV_Cluster.");
			return output;
		}
		
			
		private int IsNV_BEOOwnedByNV_ClusterCheck(Element element){
			 // Both fields must be reset here, because HasNV_Cluster only ever sets them.
			 found = -1;
			 foundNV_Cluster = false;
			 Boolean check = true;
			 Iterator it = null, it_son = null;
			 Element me = null, me_son = null;
			 Collection<Element> auxlist = new ArrayList<Element>();
			 Collection<Element> ownedElement = new ArrayList<Element>();
			 MD15Wrapper function = new MD15Wrapper();
			 ownedElement = function.ownedElement(element);
			 it = ownedElement.iterator();
			 while (it.hasNext())
				{
					me = (Element) it.next();
					// A top-level Package is walked without testing its own stereotype, so a
					// cluster is found only as a child of some package.
					if ((function.isType(me, "Package")))
					{
						me_son = me;
						if (!HasNV_Cluster(me_son))
							check = false;
					}
				}

			if (check && foundNV_Cluster)
				found =1;
			return found;
			}
		
		/**
		 * Walks nested packages; a failing cluster inside a subpackage also fails the enclosing
		 * package.
		 */
		private Boolean HasNV_Cluster(Element element)
		{
			Iterator it = null;
			Element me = null;
			Boolean check = true;
			Element me_son = null;
			Collection<Element> ownedElement = new ArrayList<Element>();
			MD15Wrapper function = new MD15Wrapper();
			ownedElement = function.ownedElement(element);
			it = ownedElement.iterator();
				while(it.hasNext())
				{
					me = (Element) it.next();
					// A matching cluster is not searched for nested packages; the recursion below
					// covers only non-cluster packages.
					if(function.isStereotypedAs(me, "Stereotype NV_Cluster"))
					{
						foundNV_Cluster = true;
						this.found = 0;
						if(!HasComponentRealization(me))
							check=false;
					}
					else
						if (function.isType(me, "Package"))
						{
							me_son = me;
							if (!HasNV_Cluster(me_son))
								check = false;
						}
				}
			return check;

		}
		
		private Boolean HasComponentRealization(Element element)
		{
			Iterator it = null;
			Element me = null;
			Boolean check = false;
			Element me_son = null;
			Collection<Element> ownedElement = new ArrayList<Element>();
			MD15Wrapper function = new MD15Wrapper();
			ownedElement = function.ownedElement(element);
			it = ownedElement.iterator();
			while(it.hasNext())
			{
			me = (Element) it.next();
				if (function.isType(me, "Component Realization"))
				{
					Realization realization = (Realization) me;		
					Collection clients = function.getClient(realization);
					Iterator clientIterator = clients.iterator();					
					Collection suppliers = function.getSupplier(realization);
					Iterator supplierIterator = suppliers.iterator();					
					// Only the first client and the first supplier are inspected, with all stereotypes
					// of each; an element without stereotypes matches neither name, and an
					// empty client or supplier collection makes next() throw NoSuchElementException.
					NamedElement client = (NamedElement) clientIterator.next();
					NamedElement supplier = (NamedElement) supplierIterator.next();
					// Example: a client NV_Cluster with a supplier NV_BEO makes the cluster pass;
					// a client NV_Cluster with any other supplier lists that supplier; a
					// realization with any other client is ignored.
					if (function.isStereotypedAs(client, "Stereotype NV_Cluster"))
					{
						if (function.isStereotypedAs(supplier, "Stereotype NV_BEO"))
							check = true;
						else{
							this.output.addElements(supplier.getHumanName());
							}
						
					}							
				}
			}
			// A cluster owning no matching realization returns false without listing any name, yet
			// it still yields Error.
			return check;
		}
}
