/*
 * Field-less list model whose isSame treats every other instance of this class as matching
 * content.
 */
package com.torvezo.airport.view.annoucement;

import lombok.Data;

/**
 * Empty poko model class for AnnoucementProgressModel
 */

@Data
public class AnnoucementProgressModel implements BaseAnnouncmentModel {

    @Override
    public boolean isSame(BaseAnnouncmentModel newModel) {
        return newModel instanceof AnnoucementProgressModel;
    }

}
