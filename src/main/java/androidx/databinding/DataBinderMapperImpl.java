// The app's androidx.databinding.DataBinderMapperImpl, the class that the data-binding compiler
// generates in the app and the runtime loads: it starts the mapper chain at the app's own mapper.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the app's mapper and every mapper that it chains, in turn, for a layout's binding.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Order sets priority: the app's own mapper first, then its dependencies in the order
     * collectDependencies returns them. The first answer found wins.
     */
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        DataBinderMapper appMapper = new com.tool.filetransfer17.DataBinderMapperImpl();
        mMappers.add(appMapper);
        mMappers.addAll(appMapper.collectDependencies());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            // Null means this mapper does not know the layout id, so the next one is asked.
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            // Zero means this mapper has no layout for the tag, so the search moves on. Zero is
            // also the answer when no mapper knows the tag.
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
