/*
 * Forwards tab selection callbacks to one of five kinds of target, picked by index: 0 an
 * AllStyleVideoFragment, 1 the t2m AllStyleImageFragment, 2 a ViewPager, 3 a ViewPager2, and any
 * other value the i2a AllStyleImageFragment. For fragment targets, onSelected may record the
 * selected id as the category and restyles the tab with the blue rounded background. onPreview
 * restyles fragment targets with the plain background instead. For pager targets, only onSelected
 * acts, moving to the result's position.
 */
package app.brararel;

import app.selection.ResultListener;
import app.selection.SelectionResult;

// index selects which kind of target fragmentWrapper holds.
public final class ResultDispatcher implements ResultListener{
    public final int index;
    /**
     * Its runtime type must match index; a mismatch surfaces as a ClassCastException at the cast
     * in the callback.
     */
    public final Object fragmentWrapper;
    public ResultDispatcher(Object fragment,int index){
        this.index = index;
        this.fragmentWrapper = fragment;
    }

    private void onReselected(SelectionResult result) {}

    private void onCleared(SelectionResult result) {}

    @Override
    public void onSelected(SelectionResult result) {
        switch(index){
            // A null result is ignored in this branch: no category is stored and the tab is not
            // restyled.
            case 0: if(result != null){
                com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment frag = (com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment) fragmentWrapper;

                // The category is kept only when isFirstTab is false; for example, an id of 42 is
                // stored as the string "42".
                if(!frag.isFirstTab){
                    frag.selectedCategory = String.valueOf(result.id);
                }
                com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment.styleTabView(frag, result, com.alledor.aigenerator.aifilter.aieditor.R.drawable.bg_radius_16dp_blue);
            }
            break;
            case 2:
                ((androidx.viewpager.widget.ViewPager) fragmentWrapper).setCurrentItem(result.position);
            break;
            case 3:
                ((androidx.viewpager2.widget.ViewPager2) fragmentWrapper).setCurrentItem(result.position,true);
            break;
            case 1: if(result != null){
                com.brivaza.global.alledor.ui.main.banana.t2m.AllStyleImageFragment frag = (com.brivaza.global.alledor.ui.main.banana.t2m.AllStyleImageFragment) fragmentWrapper;

                // Same rule as index 0, keyed on isFirstLoad instead of isFirstTab.
                if(!frag.isFirstLoad){
                    frag.selectedCategory = String.valueOf(result.id);
                }
                com.brivaza.global.alledor.ui.main.banana.t2m.AllStyleImageFragment.applyTabStyle(frag, result, com.alledor.aigenerator.aifilter.aieditor.R.drawable.bg_radius_16dp_blue);
            }
            break;
            default: if(result != null){
                com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment frag = (com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment) fragmentWrapper;

                // Here showAll gates the update, and the id goes into the field named category.
                if(!frag.showAll){
                    frag.category = String.valueOf(result.id);
                }
                com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment.styleTab(frag, result, com.alledor.aigenerator.aifilter.aieditor.R.drawable.bg_radius_16dp_blue);
            }
            break;
        }
    }

    @Override
    public void onPreview(SelectionResult result) {
        // A preview never changes the stored category; it only restyles the tab with
        // bg_radius_16dp.
        switch(index){
            case 0:
                com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment.styleTabView((com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment) fragmentWrapper, result, com.alledor.aigenerator.aifilter.aieditor.R.drawable.bg_radius_16dp);
                break;
            case 1:
                com.brivaza.global.alledor.ui.main.banana.t2m.AllStyleImageFragment.applyTabStyle((com.brivaza.global.alledor.ui.main.banana.t2m.AllStyleImageFragment) fragmentWrapper, result, com.alledor.aigenerator.aifilter.aieditor.R.drawable.bg_radius_16dp);
                break;
            // Pager targets ignore previews, so only a selection moves the page.
            case 2:
            case 3:
                break;
            default:
                com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment.styleTab((com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment) fragmentWrapper, result, com.alledor.aigenerator.aifilter.aieditor.R.drawable.bg_radius_16dp);
                break;
        }
    }
}
