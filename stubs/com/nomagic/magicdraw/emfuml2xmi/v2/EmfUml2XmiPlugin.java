// Stand-in for the host's XMI export plug-in: it writes the model tree as a plain XMI document.
package com.nomagic.magicdraw.emfuml2xmi.v2;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.io.File;
import java.io.PrintWriter;

public class EmfUml2XmiPlugin {

	private static final EmfUml2XmiPlugin INSTANCE = new EmfUml2XmiPlugin();

	public static EmfUml2XmiPlugin getInstance() {
		return INSTANCE;
	}

	public void exportXMI(Project project, String path) throws Exception {
		PrintWriter out = new PrintWriter(new File(path, "model.xmi"), "UTF-8");
		out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		out.println("<xmi:XMI xmi:version=\"2.1\" xmlns:xmi=\"http://schema.omg.org/spec/XMI/2.1\">");
		write(out, project.getModel());
		out.println("</xmi:XMI>");
		out.close();
	}

	private static void write(PrintWriter out, Element element) {
		// This stub writes every element as a generic element tag carrying its id, human type and
		// name, unlike the real EMF-based export, which writes UML-typed XMI.
		out.println("<element xmi:id=\"" + element.getID() + "\" type=\"" + element.getHumanType() + "\" name=\"" + element.getHumanName().substring(element.getHumanType().length()).trim().replace("\"", "&quot;") + "\">");
		for (Element owned : element.getOwnedElement()) {
			write(out, owned);
		}
		out.println("</element>");
	}
}
