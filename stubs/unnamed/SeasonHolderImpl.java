// Stand-in for the UI toolkit's int state holder: here the selected season's number.
package unnamed;

public final class SeasonHolderImpl implements SeasonHolder {
    private int seasonNumber;

    public SeasonHolderImpl(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }
}
