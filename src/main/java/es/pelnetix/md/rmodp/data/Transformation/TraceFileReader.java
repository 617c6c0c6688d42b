/*
 * Reads an XML trace file and groups the model element IDs it references into EndPoints objects,
 * one for each group that a dst element closes. Each src_1 or src_2 element contributes the part
 * of its href after '#', collected into two string lists. A dst element stores the pair if any
 * src_1 IDs were found, then starts a new group. initializeList and createList run the same walk:
 * the first swaps in a fresh list, and the second clears and refills the existing one with
 * progress dialogs. The list stays empty until one of them is called, and show displays the result
 * in dialogs.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TraceFileReader {
	
	/**
	 * Path of the XML trace file; it is read again on each list-building call, not at
	 * construction.
	 */
	private String path;
	/**
	 * Groups from the last parse; initializeList replaces this collection, while createList clears
	 * and refills the same one.
	 */
	private Collection<EndPoints> list;
	
	public TraceFileReader (String path){
		this.path=path;
		this.list= new ArrayList<EndPoints>();
	}

	public Collection<EndPoints> getList() {
		return list;
	}

	public void setList(Collection<EndPoints> list) {
		this.list = list;
	}
	
	/**
	 * Shows the group count, then for each group its index counted from 1, the sizes of its two ID
	 * lists and whatever that group's own show displays.
	 */
	public void show(){
		int i=0;
		Iterator it=list.iterator();
		JOptionPane.showMessageDialog(null,"TAMAÑO LISTA: " + list.size());
		EndPoints aux=new EndPoints();
		while (it.hasNext()){
			i++;
			aux=(EndPoints)it.next();
			JOptionPane.showMessageDialog(null," ELEMENTO: " + i);
			JOptionPane.showMessageDialog(null,"TAMAÑO LISTA EP1: " + aux.getEndpoint1().size());			
			JOptionPane.showMessageDialog(null,"TAMAÑO LISTA EP2: " + aux.getEndpoint2().size());			
			aux.show();			
		}
	}
	
	/**
	 * Parses the trace file and replaces the list with the groups found. It works on local
	 * variables and calls setList only at the end, so after a parse failure and the I/O Error
	 * dialog the list becomes a new empty collection.
	 */
	public void initializeList (){
	
		DocumentBuilderFactory factory =DocumentBuilderFactory.newInstance();
		Document documento=null;
		String ID_Hijo=null;
		String ID_Nieto=null;
		Boolean error=false;
		Collection<String> aux_1=new ArrayList<String>();
		Collection<String> aux_2=new ArrayList<String>();
		// The group being built: src_1 IDs go to aux_1, src_2 IDs go to aux_2, and a dst element
		// closes the group.
		EndPoints aux=new EndPoints();
		Collection<EndPoints> mylist=new ArrayList<EndPoints>();
		
		// setFeature throws ParserConfigurationException when the parser does not support a
		// feature, and the catch below handles that the same way as a missing or malformed file: a
		// dialog and the error flag.
		try {			
			// external entities and DTDs are not loaded
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder=factory.newDocumentBuilder();
	    	documento=builder.parse(new File(this.path));
		}
		catch (Exception spe) {
			JOptionPane.showMessageDialog(null, "I/O Error");
			error=true;
		}
		
		if (error==false){		
	    	// The document's first child node is taken as the root; only its children and their
	    	// children are examined, and deeper nesting is ignored.
	    	Node nodoRaiz=documento.getFirstChild();
	    	NodeList listaNodosHijos=nodoRaiz.getChildNodes();
	    	
	    	for(int i=0;i<listaNodosHijos.getLength();i++){
	    		Node unNodoHijo=listaNodosHijos.item(i);
	    		// Children other than src_1, src_2 and dst are treated as containers whose own
	    		// src_1, src_2 and dst children are read in document order; text nodes and other
	    		// names among them are skipped.
	    		if (!unNodoHijo.getNodeName().equals(new String("src_1")) &&
	    		    !unNodoHijo.getNodeName().equals(new String("src_2")) &&
	    		    !unNodoHijo.getNodeName().equals(new String("dst"))){
		    		if (unNodoHijo.getChildNodes().getLength()>0){
		    		   NodeList listaNodosNietos=unNodoHijo.getChildNodes();
			
		    		   for(int k=0;k<listaNodosNietos.getLength();k++){
		    			   Node unNodoNieto=listaNodosNietos.item(k);
		    			   if (unNodoNieto.getNodeName().equals(new String("src_1")) ||
		    				   unNodoNieto.getNodeName().equals(new String("src_2")) ||
		    				   unNodoNieto.getNodeName().equals(new String("dst")))
		    			   {
							       if (unNodoNieto.getNodeName().equals(new String("dst"))){
										  // A group is stored only if it has at least one src_1
										  // ID, though its src_2 list may be empty. A group with
										  // only src_2 IDs is dropped at its dst, and IDs after
										  // the last dst are never stored.
										  if (!aux_1.isEmpty()){
											  aux.setEndpoint1(aux_1);
											  aux.setEndpoint2(aux_2);
											  mylist.add(aux);
										  }
										  
										  int j=0;
										  Iterator it_j=mylist.iterator();
										  EndPoints aux_j=new EndPoints();
										  while (it_j.hasNext()){
											j++;
											aux_j=(EndPoints)it_j.next();
										  }
										  // New objects are created instead of clearing the old
										  // ones, so the next group's IDs never touch what the
										  // stored group was given.
										  aux=new EndPoints();
										  aux_1=new ArrayList<String>();
										  aux_2=new ArrayList<String>();

										  int s=0;
										  Iterator it_s=mylist.iterator();
										  EndPoints aux_s=new EndPoints();
										  while (it_s.hasNext()){
											s++;
											aux_s=(EndPoints)it_s.next();
										  }
							       }
			
								   else
								   {
								      // The ID is the part of href after the first '#'. For
								      // model.uml#_12abc, indexOf gives 9 and substring(10) yields
								      // _12abc; with no '#', indexOf gives -1 and the whole value
								      // is kept. The element needs an href attribute, or
								      // getNamedItem returns null and getNodeValue throws.
								      NamedNodeMap atributos=unNodoNieto.getAttributes();
								      Node unAtributo=atributos.getNamedItem("href");
								      String valorAtributo=unAtributo.getNodeValue();				  
								      int index=valorAtributo.indexOf("#");
								      ID_Nieto=valorAtributo.substring(index+1);
								      // Only src_1, src_2 and dst reach this point, and dst is
								      // handled above, so the else branch means src_2.
								      if (unNodoNieto.getNodeName().equals(new String("src_1"))){
								    	  aux_1.add(ID_Nieto);
								      }else{
								    	  aux_2.add(ID_Nieto);
								      }
								   }
		    			   }
		    			}
		    		}
	    			
	    		}
	    		else {
			    			// Top-level src_1, src_2 and dst children are handled the same way as
			    			// those inside containers and share the same open group, so IDs from
			    			// both levels can land in one group.
			    			if (!unNodoHijo.getNodeName().equals(new String("dst"))){
			    				NamedNodeMap atributos=unNodoHijo.getAttributes();
			    				Node unAtributo=atributos.getNamedItem("href");
			    				String valorAtributo=unAtributo.getNodeValue();				  
			    				int index=valorAtributo.indexOf("#");
			    				ID_Hijo=valorAtributo.substring(index+1);
			    				if (unNodoHijo.getNodeName().equals(new String("src_1"))){
			    					aux_1.add(ID_Hijo);
			    				}else{
			    					aux_2.add(ID_Hijo);
			    				}
			    			}
		    			    else{
								  if (!aux_1.isEmpty()){
									  aux.setEndpoint1(aux_1);
									  aux.setEndpoint2(aux_2);
									  mylist.add(aux);
								  }
								  aux=new EndPoints();
								  aux_1=new ArrayList<String>();
								  aux_2=new ArrayList<String>();
			    					
			    			}
	    		}
	    		
	    	}
		}
		setList(mylist);
	}

	/**
	 * Builds the same groups as initializeList but adds them straight into the existing list after
	 * clearing it. It shows a dialog at each step: each collected ID, each insertion with its
	 * sizes, and the whole list before the holder is reset. On a parse failure the list stays
	 * empty.
	 */
	public void createList (){
		JOptionPane.showMessageDialog(null,"Limpio la lista");
		this.list.clear();
	
		DocumentBuilderFactory factory =DocumentBuilderFactory.newInstance();
		Document documento=null;
		String ID_Hijo=null;
		String ID_Nieto=null;
		Boolean error=false;
		EndPoints aux=new EndPoints();
		Collection<String> aux_1=new ArrayList<String>();
		Collection<String> aux_2=new ArrayList<String>();
		
		try {			
			// external entities and DTDs are not loaded
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder=factory.newDocumentBuilder();
	    	documento=builder.parse(new File(this.path));
		}
		catch (Exception spe) {
			JOptionPane.showMessageDialog(null, "I/O Error");
			error=true;
		}
		
		if (error==false){		
	    	Node nodoRaiz=documento.getFirstChild();
	    	NodeList listaNodosHijos=nodoRaiz.getChildNodes();
	    	
	    	for(int i=0;i<listaNodosHijos.getLength();i++){
	    		Node unNodoHijo=listaNodosHijos.item(i);
	    		if (!unNodoHijo.getNodeName().equals(new String("src_1")) &&
	    		    !unNodoHijo.getNodeName().equals(new String("src_2")) &&
	    		    !unNodoHijo.getNodeName().equals(new String("dst"))){
		    		if (unNodoHijo.getChildNodes().getLength()>0){
		    		   NodeList listaNodosNietos=unNodoHijo.getChildNodes();
			
		    		   for(int k=0;k<listaNodosNietos.getLength();k++){
		    			   Node unNodoNieto=listaNodosNietos.item(k);
		    			   if (unNodoNieto.getNodeName().equals(new String("src_1")) ||
		    				   unNodoNieto.getNodeName().equals(new String("src_2")) ||
		    				   unNodoNieto.getNodeName().equals(new String("dst")))
		    			   {
							       if (unNodoNieto.getNodeName().equals(new String("dst"))){
										  // Same rule as in initializeList: a group is added only
										  // if it has src_1 IDs.
										  if (!aux_1.isEmpty()){
											  JOptionPane.showMessageDialog(null, "Inserto");
											  aux.setEndpoint1(aux_1);
											  JOptionPane.showMessageDialog(null, "Nuevo tamaño de ep1 en aux: " + aux.getEndpoint1().size());
											  aux.setEndpoint2(aux_2);
											  JOptionPane.showMessageDialog(null, "Nuevo tamaño de ep2 en aux: " + aux.getEndpoint2().size());
											  JOptionPane.showMessageDialog(null,"tamaño de list antes de insertar: " + this.list.size());
											  list.add(aux);
											  JOptionPane.showMessageDialog(null,"tamaño de list después de insertar: " + this.list.size());
										  }
										  
										  // Shows every stored group with its two sizes; the
										  // following loop shows the same list again just before
										  // the holder and ID lists are replaced.
										  int j=0;
										  Iterator it_j=this.list.iterator();
										  EndPoints aux_j=new EndPoints();
										  while (it_j.hasNext()){
											j++;
											aux_j=(EndPoints)it_j.next();
											JOptionPane.showMessageDialog(null," ELEMENTO ANTES: " + j);
											JOptionPane.showMessageDialog(null,"TAMAÑO LISTA_J EP1: " + aux_j.getEndpoint1().size());			
											JOptionPane.showMessageDialog(null,"TAMAÑO LISTA_J EP2: " + aux_j.getEndpoint2().size());			
										  }
										  JOptionPane.showMessageDialog(null,"borro variables auxiliares");
										  
										  int z=0;
										  Iterator it_z=this.list.iterator();
										  EndPoints aux_z=new EndPoints();
										  while (it_z.hasNext()){
												z++;
											    aux_z=(EndPoints)it_z.next();
												JOptionPane.showMessageDialog(null," ELEMENTO DESPUES: " + z);
												JOptionPane.showMessageDialog(null,"TAMAÑO LISTA_K EP1: " + aux_z.getEndpoint1().size());			
												JOptionPane.showMessageDialog(null,"TAMAÑO LISTA_K EP2: " + aux_z.getEndpoint2().size());			
											  } 
										  
										  // Fresh holder and ID lists are created for the next
										  // group, so a group already stored keeps its own IDs.
										  aux=new EndPoints();
										  aux_1=new ArrayList<String>();
										  aux_2=new ArrayList<String>();
										  
							       }
			
								   else
								   {
								      NamedNodeMap atributos=unNodoNieto.getAttributes();
								      Node unAtributo=atributos.getNamedItem("href");
								      String valorAtributo=unAtributo.getNodeValue();				  
								      int index=valorAtributo.indexOf("#");
								      ID_Nieto=valorAtributo.substring(index+1);
								      if (unNodoNieto.getNodeName().equals(new String("src_1"))){
								    	  aux_1.add(ID_Nieto);
								    	  JOptionPane.showMessageDialog(null,"Inserto en 1.1:  " + ID_Nieto + ", " +  unNodoNieto.getNodeName());} 
								      else{
								    	  aux_2.add(ID_Nieto);
								    	  JOptionPane.showMessageDialog(null,"Inserto en 2.2:  " + ID_Nieto + ", " + unNodoNieto.getNodeName());
								      }
								   }
		    			   }
		    			}
		    		}
	    			
	    		}
	    		else {
			    			// Top-level src_1 and src_2 IDs are collected as in initializeList,
			    			// each followed by a dialog with the ID and the new list size.
			    			if (!unNodoHijo.getNodeName().equals(new String("dst"))){
			    				NamedNodeMap atributos=unNodoHijo.getAttributes();
			    				Node unAtributo=atributos.getNamedItem("href");
			    				String valorAtributo=unAtributo.getNodeValue();				  
			    				int index=valorAtributo.indexOf("#");
			    				ID_Hijo=valorAtributo.substring(index+1);
			    				if (unNodoHijo.getNodeName().equals(new String("src_1"))){
			    					aux_1.add(ID_Hijo);
			    					JOptionPane.showMessageDialog(null,"Inserto en 1:  " + ID_Hijo + ", " + unNodoHijo.getNodeName());
			    					JOptionPane.showMessageDialog(null,"Nuevo tamaño de aux_1: " + aux_1.size());
			    				}else{
			    					aux_2.add(ID_Hijo);
			    					JOptionPane.showMessageDialog(null,"Inserto en 2:  " + ID_Hijo + ", " + unNodoHijo.getNodeName());
			    					JOptionPane.showMessageDialog(null,"Nuevo tamaño de aux_2: " + aux_2.size());
			    				}
			    			}
		    			    else{
								  // A top-level dst closes the group under the same src_1 rule,
								  // and then the holder and both ID lists are replaced.
								  if (!aux_1.isEmpty()){
									  JOptionPane.showMessageDialog(null, "Inserto");
									  aux.setEndpoint1(aux_1);
									  JOptionPane.showMessageDialog(null, "Nuevo tamaño de ep1 en aux: " + aux.getEndpoint1().size());
									  aux.setEndpoint2(aux_2);
									  JOptionPane.showMessageDialog(null, "Nuevo tamaño de ep2 en aux: " + aux.getEndpoint2().size());
									  JOptionPane.showMessageDialog(null,"tamaño de list antes de insertar: " + this.list.size());
									  list.add(aux);
									  JOptionPane.showMessageDialog(null,"tamaño de list después de insertar: " + this.list.size());
								  }
								  JOptionPane.showMessageDialog(null,"borro variables auxiliares");
								  aux=new EndPoints();
								  aux_1=new ArrayList<String>();
								  aux_2=new ArrayList<String>();
			    					
			    			}
	    		}
	    		
	    	}
		}
	}
	
}
