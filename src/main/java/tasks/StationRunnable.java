package tasks;

import app.charging.StationRepository;

/** Work on the station store run on the main thread; kind 13 tells its listeners that the data changed. */
public final class StationRunnable implements Runnable {
    public final int kind;
    public final StationRepository repository;

    public StationRunnable(int kind, StationRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                repository.notifyListeners();
                break;
        }
    }
}
