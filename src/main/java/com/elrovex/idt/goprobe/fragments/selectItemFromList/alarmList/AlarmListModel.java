/*
 * Filters a list of alarm definitions down to those that apply to the current macro software mode
 * and controller. The constructor captures the full list, the controller and a mode flag.
 * getCurrentlyVisibleAlarmDefinitions builds a new list on each call and leaves the stored list
 * unchanged.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmList;

import com.elrovex.idt.goprobe.dataClasses.ControllerDefinition;
import com.elrovex.idt.goprobe.dataClasses.SingleAlarmDefinition;

import java.io.Serializable;
import java.util.ArrayList;

public class AlarmListModel implements Serializable {

    private final ArrayList<SingleAlarmDefinition> allAlarmDefinitions;
    private final ControllerDefinition controllerDefinition;
    /**
     * True selects the Primo rule and false selects the Inspection Plus rule, so only one of the
     * two support flags on each alarm is consulted.
     */
    private final boolean isPrimo;

    public AlarmListModel(ArrayList<SingleAlarmDefinition> allAlarmDefinitions, ControllerDefinition controllerDefinition, boolean isPrimo) {
        this.allAlarmDefinitions = allAlarmDefinitions;
        this.controllerDefinition = controllerDefinition;
        this.isPrimo = isPrimo;
    }

    public ArrayList<SingleAlarmDefinition> getCurrentlyVisibleAlarmDefinitions() {
        ArrayList<SingleAlarmDefinition> currentlyVisibleAlarmDefinitions = new ArrayList<>();
        for(SingleAlarmDefinition alarmDef : allAlarmDefinitions){
            if(!alarmDef.isPrimoSupported && isPrimo){
                continue; //not supported in primo
            }
            if(!alarmDef.isInspectionPlusSupported && !isPrimo){
                continue; //not supported in inspection plus
            }
            // An alarm is hidden when any entry in its unsupported list exactly equals the current
            // controller id, with case counted. An empty list hides nothing.
            boolean isUnsupportedOnThisController = false;
            for(String unsupportedControllerId : alarmDef.unsupportedControllerTypeNames){
                if(controllerDefinition.controllerId.equals(unsupportedControllerId)){
                    isUnsupportedOnThisController = true; //the selected controller is not supported by this alarm
                    break;
                }
            }
            if(isUnsupportedOnThisController){
                continue; // not supported on this controller
            }
            currentlyVisibleAlarmDefinitions.add(alarmDef);
        }
        return currentlyVisibleAlarmDefinitions;
    }
}
