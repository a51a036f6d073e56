/*
 * Declares the view and presenter contracts for select-item-from-list screens on top of the
 * library's base contracts. The view also supports app navigation, and each presenter supplies a
 * screen name.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList;

import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.BaseSelectItemFromListContract;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;

public interface GoProbeSelectItemFromListContract {


    interface View extends BaseSelectItemFromListContract.View<Presenter>, GoProbeNavigatableView {

    }

    interface Presenter extends BaseSelectItemFromListContract.Presenter {

        String getScreenName();

    }

}
