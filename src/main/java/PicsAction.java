/**
 * Builds and shows a new AdPicsScreen each time it fires; it keeps only the owner, not the
 * GalleryFrame.
 */
final class PicsAction implements ActionListener
{
    private final main owner;

    PicsAction(GalleryFrame picsScreen, main owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        AdPicsScreen adPicsScreen;

        adPicsScreen = new AdPicsScreen(owner);
        adPicsScreen.show();
    }
}
