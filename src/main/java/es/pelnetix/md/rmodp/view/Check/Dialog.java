/*
 * Builds a modal about box with a logo panel at the top, a column of centred text labels in the
 * middle and a Close button at the bottom; the box is sized by pack and then centred on the
 * screen. The field initializers create all labels and panels before the constructor body runs.
 * The constructor then only adds the version label chosen by its flag, assembles the panels and
 * wires Close to dispose.
 */
package es.pelnetix.md.rmodp.view.Check;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * "About" dialog of the RM-ODP plugin.
 */
public class Dialog extends JDialog {

    /**
     * The image is looked up relative to this class's package, under its icons folder.
     */
    ImageIcon imagen = new ImageIcon(getClass().getResource("icons/about.gif"));
    JLabel icon = new JLabel("", imagen, JLabel.CENTER);
    JLabel program = new JLabel("RM-ODP plugin v0.7a", JLabel.CENTER);
    JLabel year = new JLabel("2009", JLabel.CENTER);
    JLabel author1 = new JLabel("Alex Sample, BSc", JLabel.CENTER);
    JLabel author2 = new JLabel("Sam Example, PhD", JLabel.CENTER);
    JLabel separator = new JLabel("", JLabel.CENTER);
    JLabel reference1 = new JLabel("Visit http://www.plugin-site.example", JLabel.CENTER);
    JLabel reference2 = new JLabel("or contact at support@plugin-site.example", JLabel.CENTER);
    
    JButton aceptar = new JButton("Close");

    JPanel principal = new JPanel(new BorderLayout());
    JPanel logo = new JPanel(new GridLayout(1,1));
    /**
     * Eight rows, one for each of the eight labels the constructor adds to this panel.
     */
    JPanel info = new JPanel(new GridLayout(8,1));
    JPanel boton = new JPanel(new FlowLayout());

    public Dialog(Boolean full) {
        super(new Frame(), "About RM-ODP plugin...", true);


        JLabel version;

        // full must not be null, since it is unboxed for this test.
        if(full)
            version = new JLabel("Full version", JLabel.CENTER);
        else
            version = new JLabel("Basic version", JLabel.CENTER);
        
        logo.add(icon);        
        info.add(program);
        info.add(version);
        info.add(year);
        info.add(author1);
        info.add(author2);
        info.add(separator);
        info.add(reference1);
        info.add(reference2);
        boton.add(aceptar);

        principal.add("North",logo);
        principal.add("Center",info);
        principal.add("South",boton);

        principal.setBackground(Color.WHITE);
        
        getContentPane().add(principal);

        // pack must run before getSize below, so the centring uses the packed size.
        pack();
        setResizable(false);

        // Se posiciona el dialogo (centrado)
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension cuadro = getSize();
        setLocation((pantalla.width - cuadro.width) / 2,(pantalla.height - cuadro.height) / 2);
        
        aceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        
    }
}
