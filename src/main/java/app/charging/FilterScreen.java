package app.charging;

import android.os.Handler;
import android.os.Looper;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.tasks.DelayedTask;

/** Lets the user toggle the station filters kept in {@link StationRepository}. */
public final class FilterScreen extends Screen implements MapDataListener {

    // Connector type ids toggled by the connector rows
    public static final int DC_CSS = 10;
    /**
     * The rows check and toggle these values in repo.connectorTypeIds, so each value must match the id
     * used there for that connector type.
     */
    public static final int AC_TYPE2 = 3;
    public static final int AC_CABLE = 4;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public DelayedTask pendingRefresh = null;

    public FilterScreen(CarContext carContext) {
        super(carContext);
        // The screen registers itself in the shared listener list as soon as it is built, and leaves
        // it when it is popped.
        StationRepository.INSTANCE.listeners.add(this);
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) StationRepository.INSTANCE.listeners.remove(this);
        });
    }

    @Override
    public final Template onGetTemplate() {
        StationRepository repo = StationRepository.INSTANCE;

        ItemList.Builder builder = new ItemList.Builder();

        // Header row
        Row.Builder headerRow = new Row.Builder();
        headerRow.setTitle("İşaretli İstasyonları Göster");
        builder.items.add(headerRow.build());

        // Toggle 1: filtered stations
        Row.Builder availableToggle = new Row.Builder();
        // The state comes from repo.onlyAvailable, which FilterToggleListener kind 0 flips.
        availableToggle.setTitle(checkLabel("Uygun İstasyonları Göster", repo.onlyAvailable));
        availableToggle.addText(repo.onlyAvailable ? "Filtre uygulandı" : "");
        availableToggle.onClickDelegate = OnClickDelegateImpl.create(new FilterToggleListener(this, repo, 0));
        builder.items.add(availableToggle.build());

        // Connector header
        Row.Builder connHeader = new Row.Builder();
        connHeader.setTitle("Soket Tipi Seç");
        builder.items.add(connHeader.build());

        // Connector toggles
        Row.Builder dcRow = new Row.Builder();
        dcRow.setTitle(checkLabel("DC CSS", repo.connectorTypeIds.contains(DC_CSS)));
        dcRow.onClickDelegate = OnClickDelegateImpl.create(new ConnectorFilterListener(this, 0));
        builder.items.add(dcRow.build());

        Row.Builder acType2Row = new Row.Builder();
        acType2Row.setTitle(checkLabel("AC Type 2 Soketli", repo.connectorTypeIds.contains(AC_TYPE2)));
        acType2Row.onClickDelegate = OnClickDelegateImpl.create(new ConnectorFilterListener(this, 1));
        builder.items.add(acType2Row.build());

        Row.Builder acCableRow = new Row.Builder();
        acCableRow.setTitle(checkLabel("AC Type 2 Kablolu", repo.connectorTypeIds.contains(AC_CABLE)));
        acCableRow.onClickDelegate = OnClickDelegateImpl.create(new ConnectorFilterListener(this, 2));
        builder.items.add(acCableRow.build());

        // DC charging speed filter
        Row.Builder dcHeader = new Row.Builder();
        dcHeader.setTitle("DC Şarj Hızı (kW)");
        builder.items.add(dcHeader.build());

        Row.Builder kwToggle = new Row.Builder();
        // The speed filter state is held in repo.highPowerOnly, which FilterToggleListener kind 1
        // flips.
        kwToggle.setTitle(checkLabel("180 kWh ve üzeri", repo.highPowerOnly));
        kwToggle.addText(repo.highPowerOnly ? "Filtre uygulandı" : "");
        kwToggle.onClickDelegate = OnClickDelegateImpl.create(new FilterToggleListener(this, repo, 1));
        builder.items.add(kwToggle.build());

        ListTemplate.Builder templateBuilder = new ListTemplate.Builder();
        templateBuilder.setTitle("Filtreler");
        templateBuilder.setHeaderAction(Action.BACK);
        templateBuilder.itemList = builder.build();
        templateBuilder.sectionedLists.clear();
        return templateBuilder.build();
    }

    @Override
    public final void onDataLoaded() {
        invalidate();
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    public final void scheduleRefresh() {
        // Only one delayed task stays pending because the previous one is removed first, so rapid
        // taps leave one task running 1500 ms after the last tap. invalidate() still runs on every call.
        if (pendingRefresh != null) {
            try {
                handler.removeCallbacks(pendingRefresh);
            } catch (Exception e) { /* ignore */
            }
        }
        pendingRefresh = new DelayedTask(1);
        handler.postDelayed(pendingRefresh, 1500);
        invalidate();
    }

    /**
     * Example: ("DC CSS", true) gives "✓ DC CSS", and unchecked gives "○ DC CSS".
     */
    public static String checkLabel(String label, boolean checked) {
        String icon = checked ? "✓ " : "○ ";
        return icon + label;
    }

    /**
     * Adds the id when absent and removes it when present, on the shared repository state read by
     * every screen.
     */
    public static void toggleConnector(int connectorTypeId) {
        StationRepository repo = StationRepository.INSTANCE;
        if (repo.connectorTypeIds.contains(connectorTypeId)) {
            repo.connectorTypeIds.remove(connectorTypeId);
        } else {
            repo.connectorTypeIds.add(connectorTypeId);
        }
    }
}
