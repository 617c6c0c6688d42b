/*
 * Collects ValidationResult objects and, in show, turns them into four strings per result plus
 * warning and error counts, then opens a modal MyReport. The dialog is given the flat list, and
 * the collection is then replaced by an empty one.
 */
package es.pelnetix.md.rmodp.view.Check;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class Report {

	private Collection<ValidationResult> output = new ArrayList<ValidationResult>();
	
	public Report(){}
	
	/**
	 * The given collection is kept as is, so addOutput adds into the caller's collection.
	 */
	public Report(Collection<ValidationResult> output){
		this.output = output;
	}
	public Collection<ValidationResult> getOutput() {
		return output;
	}
	public void setOutput(Collection<ValidationResult> output) {
		this.output = output;
	}
	
	public void addOutput(ValidationResult output){
		this.output.add(output);
	}
	
	public void show(String VP)
	{
		int warnings = 0;
		int errors = 0;
		int na = 0;
		String element = "";
		String elementfile = "";
		String aux = "";
		Collection<String> final_rep = new ArrayList<String>();
		Collection<String> final_aux = new ArrayList<String>();
		// Flat row data for MyReport, four entries per result: standard, description, status word,
		// and joined elements.
		Collection<String> nuevo = new ArrayList<String>();
		ArrayList alelements;
		String rep = "  " + VP + "\n --------------";
		final_rep.add("  " + VP + "  ");
		final_rep.add("--------------");
		Collection reports = getOutput();
		
		ArrayList al = new ArrayList(reports);
		Iterator j = al.iterator();
		Iterator k;
		
		nuevo.clear();
		while (j.hasNext())
	  	{
			element = "";
			elementfile = "";
			aux = "";
			final_aux.clear();
			ValidationResult report = (ValidationResult) j.next();
			nuevo.add(report.getStandard());
			nuevo.add(report.getDescription());
			
			// A code outside 1 to 4 adds an empty status entry, so every row in nuevo keeps four
			// entries.
			switch(report.getCode())
			{
			case 1:
				nuevo.add("Done");
				break;
			case 2:
				nuevo.add("Warning");
				break;
			case 3:
				nuevo.add("Error");
				break;
			case 4:
				nuevo.add("N/A");
				break;
			default:
				nuevo.add("");
				break;
			}
			
			// Each element is followed by "\n\t\t" and every element after the first is preceded
			// by ", ". For example, "A" and "B" give "A\n\t\t, B\n\t\t".
			alelements = new ArrayList(report.getElements());
			k = alelements.iterator();
			while(k.hasNext())
			{
				aux = (String) k.next();
				if(!element.equals(""))	element = element + ", ";
				element = element + aux  + "\n\t\t";
				final_aux.add(aux);
			}
			
			nuevo.add(element);
			
			// Code 4 (N/A) is reported with " Done." like code 1, but it counts towards na, not
			// towards warnings or errors.
			if (report.getCode() == 4) //N/A
			{
				rep = rep + "\n" + report.getDescription() + " Done.";
				final_rep.add(report.getDescription() + " Done.");
				na++;
			}
			
			if (report.getCode() == 3) //ERROR
			{
				rep = rep + "\n" + report.getDescription() + " Error found on: \n\t\t" + element;
				final_rep.add(report.getDescription() + " Error found on: ");
				final_rep.addAll(final_aux);
				errors++;
			}
			
			if(report.getCode() == 2)  //WARNING
			{
				rep = rep + "\n" + report.getDescription() + " Warning found on: \n\t\t" + element;
				final_rep.add(report.getDescription() + " Warning found on: ");
				final_rep.addAll(final_aux);
				warnings++;
			}
			
			if (report.getCode() == 1) //DONE
			{
				rep = rep + "\n" + report.getDescription() + " Done.";
				final_rep.add(report.getDescription() + " Done.");
			}
	  	}
		
		rep = rep + "\n--------------------------------------------------------------------------------------------------------------------";
		rep = rep + "\n" + String.valueOf(warnings) + " warnings, " + String.valueOf(errors) + " errors founds";
		final_rep.add("--------------------------------------------------------------------------------------------------------------------");
		final_rep.add(String.valueOf(warnings) + " warnings, " + String.valueOf(errors) + " errors founds");

		MyReport report = new MyReport(VP, nuevo, warnings, errors);
		report.setModal(true);
		report.setVisible(true);
		
		// The results are cleared after the dialog is shown, so the next show starts empty.
		output = new ArrayList();
		final_rep = null;
	}	
	
}
