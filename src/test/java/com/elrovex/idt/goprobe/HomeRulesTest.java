/*
 * Tests how FunctionTreeScreenModel filters the loaded JSON data: which nodes and cycles a node
 * lists for the stored controller and software, when a node gets tabs, and which controllers the
 * dialog offers for a software. The static JSON is loaded before every test. The children helper
 * stores the controller and software before building a model, because the same node lists
 * differently for each pair. One test instead starts the home screen on a tiny display and opens
 * the controller dialog there.
 */
package com.elrovex.idt.goprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.activities.MainActivity;
import com.elrovex.idt.goprobe.dataClasses.ControllerDefinition;
import com.elrovex.idt.goprobe.dataClasses.FunctionTreeScreenDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.functionTreeScreen.FunctionTreeScreenModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The rules home lists by: nodes by supportedControllers, cycles by their visible rules, tabs, dialog controllers. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Before
    public void load() throws Exception {
        // Fills the static maps of tree and cycle definitions that root() and node() read.
        StaticJsonDataManager.staticSetupAndLoadJsonFromFile(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void nodesAreListedForTheirSupportedControllersAndCyclesByTheirControllerAndSoftwareRules() {
        // A null node name means the software's root; the first controller gets all three nodes,
        // and tool setting lists two cycles.
        assertEquals(List.of("measuring", "positioning", "tool_setting"), children("fanuc", "inspectionPlus", null));
        assertEquals(List.of("protectedPositioning", "toolLengthSet"), children("fanuc", "inspectionPlus", "tool_setting"));
        assertEquals("okuma is not in tool_setting's supportedControllers", List.of("measuring", "positioning"), children("okuma", "inspectionPlus", null));
        assertEquals("toolLengthSet is hidden for siemens", List.of("protectedPositioning"), children("siemens", "inspectionPlus", "tool_setting"));

        // The other software's root has its own node names and lists only those its rules allow.
        assertEquals(List.of("primo_measuring", "primo_positioning"), children("fanuc", "primo", null));
        assertEquals("webPocketMeasure is hidden for primo", List.of("boreMeasure", "singleSurfaceMeasure"), children("fanuc", "primo", "primo_measuring"));
        // For this controller the other software's root keeps only its measuring node.
        assertEquals(List.of("primo_measuring"), children("siemens", "primo", null));
    }

    @Test
    public void tabsNeedNodeChildrenOnlyAndASupportedController() throws Exception {
        SharedPreferencesHelper.setSelectedController("fanuc");
        // Tabs come only from the model built for a node; measuring gives three, and a node that
        // only lists cycles gives null.
        assertEquals(3, new FunctionTreeScreenModel(child(root("inspectionPlus"), "measuring")).getListOfTabs().size());
        assertNull("a list node has no tabs", new FunctionTreeScreenModel(child(root("inspectionPlus"), "tool_setting")).getListOfTabs());

        // Each JSON node below keeps this one-tab array for the stored controller and breaks just
        // one condition: a cycle among its children, or a node list without the stored controller.
        // Either one gives null.
        String tabs = "\"tabs\":[{\"name\":\"a\",\"supportedControllers\":[\"fanuc\"]}]";
        assertNull("a cycle among the children", new FunctionTreeScreenModel(node("{\"name\":\"x\",\"supportedControllers\":[\"fanuc\"]," + tabs + ",\"cycles\":[\"boreMeasure\"]}")).getListOfTabs());
        assertNull("fanuc unsupported", new FunctionTreeScreenModel(node("{\"name\":\"x\",\"supportedControllers\":[\"haas\"]," + tabs + "}")).getListOfTabs());
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void theControllerDialogSettlesWithItsScrollButtonOnAScreenTooSmallForIt() {
        MainActivity activity = AppTestSupport.startHome("fanuc", "inspectionPlus");

        assertTrue("the dialog keeps laying itself out", AppTestSupport.clickAndSettle(activity, "Control type: Fanuc"));
        // The scroll-to-bottom button ends up visible because the list cannot fit.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(com.elrovex.dynamicMvpLibrary.R.id.scroll_to_bottom_button).getVisibility());
    }

    @Test
    public void theControllerDialogListsAllControllersByIdButOnlyPrimoOnesForPrimo() {
        FunctionTreeScreenModel model = new FunctionTreeScreenModel(root("inspectionPlus"));
        // Every controller is listed, in id order, for this software.
        assertEquals(List.of("fanuc", "haas", "makino_elrovex", "makino_singapore", "okuma", "siemens"), ids(model.supportedSoftwareOptionsControllerDefinition("inspectionPlus")));
        // For the other software two controllers drop out and the order stays the same.
        assertEquals(List.of("fanuc", "haas", "makino_elrovex", "siemens"), ids(model.supportedSoftwareOptionsControllerDefinition("primo")));
    }

    /** The ids of what the model lists for the node (null: the root) with this controller and software stored. */
    private static List<String> children(String controller, String software, String nodeName) {
        SharedPreferencesHelper.setSelectedMacroSoftware(software);
        SharedPreferencesHelper.setSelectedController(controller);
        FunctionTreeScreenDefinition node = root(software);
        if (nodeName != null) {
            node = child(node, nodeName);
        }
        List<String> ids = new ArrayList<>();
        for (ItemInList item : new FunctionTreeScreenModel(node).getListOfChildren()) {
            ids.add(item.itemObject instanceof CycleDefinition ? ((CycleDefinition) item.itemObject).cycleId : ((FunctionTreeScreenDefinition) item.itemObject).nameString);
        }
        return ids;
    }

    private static FunctionTreeScreenDefinition root(String software) {
        // Definitions are keyed by software name; an unknown name gives null.
        return StaticJsonDataManager.staticAllFunctionTreeDefinitions.get(software);
    }

    private static FunctionTreeScreenDefinition child(FunctionTreeScreenDefinition parent, String name) {
        // childScreens mixes subnodes and other entries, so only subnodes are matched by name.
        for (Object child : parent.childScreens) {
            if (child instanceof FunctionTreeScreenDefinition && ((FunctionTreeScreenDefinition) child).nameString.equals(name)) {
                return (FunctionTreeScreenDefinition) child;
            }
        }
        // Failing with the missing name makes a wrong tree or node name clear in the test report.
        throw new AssertionError("no node " + name);
    }

    private static FunctionTreeScreenDefinition node(String json) throws Exception {
        // Builds one node from inline JSON against the loaded cycle definitions, so the tests can
        // vary one field at a time.
        return new FunctionTreeScreenDefinition(StaticJsonDataManager.staticAllCycleDefinitions, new JSONObject(json), false);
    }

    private static List<String> ids(List<ControllerDefinition> controllers) {
        List<String> ids = new ArrayList<>();
        // Keeps the model's order so the tests can compare lists directly.
        for (ControllerDefinition controller : controllers) {
            ids.add(controller.controllerId);
        }
        return ids;
    }
}
