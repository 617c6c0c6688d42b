/*
 * Keeps two lists of endpoint strings that callers grow through the appending setters and read
 * back through the getters, while show puts each entry in its own dialog. The no-argument
 * constructor starts both lists empty; the two-argument one adopts the caller's collections as
 * they are.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JOptionPane;

public class EndPoints {
    
    private int ID;
    private Collection <String> endpoint1;
    private Collection <String> endpoint2;
    
    public EndPoints (){
        ID=0;
        this.endpoint1 = new ArrayList<String>();
        this.endpoint2 = new ArrayList<String>();
    }
    
    /**
     * Swaps in new empty lists rather than emptying the old ones, so a collection obtained earlier
     * from a getter keeps its entries.
     */
    public void clear(){
        this.endpoint1 = new ArrayList<String>();
        this.endpoint2 = new ArrayList<String>();
    }
    
    /**
     * Opens one modal dialog per entry, all of endpoint1 first, then endpoint2; with both lists
     * empty nothing is shown.
     */
    public void show(){
        Iterator it_1 = this.endpoint1.iterator();
        Iterator it_2 = this.endpoint2.iterator();
        while (it_1.hasNext()){
            String aux_1 = (String) it_1.next();
            JOptionPane.showMessageDialog(null,"EndPoint1: "+aux_1);
        }
        while (it_2.hasNext()){
            String aux_2 = (String) it_2.next();
            JOptionPane.showMessageDialog(null,"EndPoint2: "+aux_2);
        }
    }
    
    /**
     * Stores the given collections themselves, so later setter calls add into the caller's
     * objects.
     */
    public EndPoints(Collection<String> endpoint1, Collection<String> endpoint2){
        this.endpoint1 = endpoint1;
        this.endpoint2 = endpoint2;  
    }
            
    public Collection<String> getEndpoint1() {
        return endpoint1;
    }

    /**
     * Appends rather than replaces: with endpoint1 holding a, passing [a, b] leaves [a, a, b],
     * duplicates kept.
     */
    public void setEndpoint1(Collection<String> endpoint1) {
        Iterator it = endpoint1.iterator();
        while (it.hasNext()){
            String aux = (String) it.next();
            this.endpoint1.add(aux);
        }
    }

    public Collection<String> getEndpoint2() {
        return endpoint2;
    }

    public void setEndpoint2(Collection<String> endpoint2) {
        Iterator it = endpoint2.iterator();
        while (it.hasNext()){
            String aux = (String) it.next();
            this.endpoint2.add(aux);
        }
    }
}
