/*
 * Contract for applying a ToolbarModel together with a ToolbarListener to a toolbar.
 */
package com.torvezo.airport.view.toolbar;

import com.torvezo.airport.view.main.model.ToolbarModel;

public interface ToolbarManager {
    void setToolbar(ToolbarModel toolbar, ToolbarListener listener);
}
