/*
 * Builds a saved-cycle record from a CycleModel's controller and cycle ids, its entered values,
 * the current time and its generated output code, then inserts that record through the DAO.
 */
package com.elrovex.idt.goprobe.fragments.output;

import com.elrovex.idt.goprobe.database.SavedOutputCodeEntity;
import com.elrovex.idt.goprobe.database.SavedOutputCodesDao;
import com.elrovex.idt.goprobe.fragments.cycle.CycleModel;

import java.util.Map;

public class SavedCyclesSaver {

    public SavedOutputCodeEntity saveCycle(SavedOutputCodesDao savedOutputCodesDao, String cycleName, CycleModel cycleModel, Map<String, String> conditionalValueBasedOnRulesMap) {
        // The multi-select values are stored using the rules map the caller passes in.
        SavedOutputCodeEntity savedOutputCodeEntity = new SavedOutputCodeEntity(cycleName, cycleModel.controllerDefinition.controllerId, cycleModel.cycleDefinition.cycleId, System.currentTimeMillis(), cycleModel.getEditTextMapForStorage(),
                cycleModel.getMultiSelectMapForStorage(conditionalValueBasedOnRulesMap), cycleModel.generateOutputCode());
        // The insert's return value is stored as the entity's id before the entity is returned.
        savedOutputCodeEntity.id = savedOutputCodesDao.insertSavedOutputCodeEntity(savedOutputCodeEntity);
        return savedOutputCodeEntity;
    }

}
