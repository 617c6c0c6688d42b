/*
 * Builds the ordered list of twenty-eight toolbar entries for the CV sequence diagram palette, all
 * in the constructor. Each ToolbarElement gets a name, a kind that is either "element" or "basic",
 * and a third string. The three "element" names are "DRAW_" plus the first argument of an Action
 * in CV_SequenceAddActions, and the twenty-five "basic" names equal its basic action strings. The
 * getter hands out the list itself and the setter replaces it whole.
 */
package es.pelnetix.md.rmodp.view.Diagram.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class CV_SequenceAddToolbar {

    // TOOLBAR ELEMENTS
    private Collection<ToolbarElement> cv_ToolbarElements;


    public CV_SequenceAddToolbar() {
        // Initialize the collection
        cv_ToolbarElements = new ArrayList<ToolbarElement>();

        // The name keeps " [Lifeline]" with its space, copied from the Action name "CV_Object
        // [Lifeline]", while the variable name drops it, so match the two classes by string, not
        // by identifier.
        ToolbarElement DRAW_CV_Object_Lifeline = new ToolbarElement("DRAW_CV_Object [Lifeline]","element","NO");
        ToolbarElement LIFELINE = new ToolbarElement("LIFELINE","basic","NO");
        ToolbarElement INTERACTION_USE_IN_SEQUENCE = new ToolbarElement("INTERACTION_USE_IN_SEQUENCE","basic","NO");
        // From here through COMBINED_FRAGMENT_ASSERT, twelve entries pass "combined" as the third
        // argument; every other entry in this class passes "NO".
        ToolbarElement COMBINED_FRAGMENT_ALT = new ToolbarElement("COMBINED_FRAGMENT_ALT","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_LOOP = new ToolbarElement("COMBINED_FRAGMENT_LOOP","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_OPT = new ToolbarElement("COMBINED_FRAGMENT_OPT","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_PAR = new ToolbarElement("COMBINED_FRAGMENT_PAR","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_BREAK = new ToolbarElement("COMBINED_FRAGMENT_BREAK","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_NEG = new ToolbarElement("COMBINED_FRAGMENT_NEG","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_CRITICAL = new ToolbarElement("COMBINED_FRAGMENT_CRITICAL","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_CONSIDER = new ToolbarElement("COMBINED_FRAGMENT_CONSIDER","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_IGNORE = new ToolbarElement("COMBINED_FRAGMENT_IGNORE","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_SEQ = new ToolbarElement("COMBINED_FRAGMENT_SEQ","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_STRICT = new ToolbarElement("COMBINED_FRAGMENT_STRICT","basic","combined");
        ToolbarElement COMBINED_FRAGMENT_ASSERT = new ToolbarElement("COMBINED_FRAGMENT_ASSERT","basic","combined");
        ToolbarElement SEQUENCE_MESSAGE = new ToolbarElement("SEQUENCE_MESSAGE","basic","NO");
        ToolbarElement CALL_MESSAGE = new ToolbarElement("CALL_MESSAGE","basic","NO");
        ToolbarElement SEND_MESSAGE = new ToolbarElement("SEND_MESSAGE","basic","NO");
        ToolbarElement REPLY_MESSAGE = new ToolbarElement("REPLY_MESSAGE","basic","NO");
        ToolbarElement CREATE_MESSAGE = new ToolbarElement("CREATE_MESSAGE","basic","NO");
        ToolbarElement DESTROY_MESSAGE = new ToolbarElement("DESTROY_MESSAGE","basic","NO");
        ToolbarElement SEQUENCE_DIAGONAL_MESSAGE = new ToolbarElement("SEQUENCE_DIAGONAL_MESSAGE","basic","NO");
        ToolbarElement SEQUENCE_MESSAGE_TO_SELF = new ToolbarElement("SEQUENCE_MESSAGE_TO_SELF","basic","NO");
        ToolbarElement SEQUENCE_RECURSIVE_MESSAGE = new ToolbarElement("SEQUENCE_RECURSIVE_MESSAGE","basic","NO");
        ToolbarElement DRAW_CV_EnvironmentContract = new ToolbarElement("DRAW_CV_EnvironmentContract","element","NO");
        ToolbarElement DRAW_CV_Announcement = new ToolbarElement("DRAW_CV_Announcement","element","NO");
        ToolbarElement DURATION_CONSTRAINT = new ToolbarElement("DURATION_CONSTRAINT","basic","NO");
        ToolbarElement TIME_CONSTRAINT = new ToolbarElement("TIME_CONSTRAINT","basic","NO");

        // Insertion order is the toolbar order: the element tools come first, then basic tools,
        // even though they were created in a different order above.
        cv_ToolbarElements.add(DRAW_CV_Object_Lifeline);
        // Announcement goes in before EnvironmentContract here, the opposite of the order
        // CV_SequenceAddActions uses for their relationship actions, because the two lists are
        // built independently.
        cv_ToolbarElements.add(DRAW_CV_Announcement);
        cv_ToolbarElements.add(DRAW_CV_EnvironmentContract);
        // With the three DRAW_ entries at indexes 0 to 2, LIFELINE lands at index 3 and
        // TIME_CONSTRAINT ends last at index 27.
        cv_ToolbarElements.add(LIFELINE);
        cv_ToolbarElements.add(INTERACTION_USE_IN_SEQUENCE);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_ALT);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_LOOP);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_OPT);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_PAR);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_BREAK);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_NEG);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_CRITICAL);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_CONSIDER);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_IGNORE);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_SEQ);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_STRICT);
        cv_ToolbarElements.add(COMBINED_FRAGMENT_ASSERT);
        cv_ToolbarElements.add(SEQUENCE_MESSAGE);
        cv_ToolbarElements.add(CALL_MESSAGE);
        cv_ToolbarElements.add(SEND_MESSAGE);
        cv_ToolbarElements.add(REPLY_MESSAGE);
        cv_ToolbarElements.add(CREATE_MESSAGE);
        cv_ToolbarElements.add(DESTROY_MESSAGE);
        cv_ToolbarElements.add(SEQUENCE_DIAGONAL_MESSAGE);
        cv_ToolbarElements.add(SEQUENCE_MESSAGE_TO_SELF);
        cv_ToolbarElements.add(SEQUENCE_RECURSIVE_MESSAGE);
        cv_ToolbarElements.add(DURATION_CONSTRAINT);
        cv_ToolbarElements.add(TIME_CONSTRAINT);

    }

    /**
     * Returns the live list, not a copy, so any change a caller makes to it shows up for every
     * later caller.
     */
    public Collection<ToolbarElement> getCv_ToolbarElements() {
        return cv_ToolbarElements;
    }

    /**
     * Stores the reference as given, with no copy and no null check; after setting null, the
     * getter returns null.
     */
    public void setCv_ToolbarElements(Collection<ToolbarElement> cv_ToolbarElements) {
        this.cv_ToolbarElements = cv_ToolbarElements;
    }

}
