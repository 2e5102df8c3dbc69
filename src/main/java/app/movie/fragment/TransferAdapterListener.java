package app.movie.fragment;

import app.adapters.TransferAdapter;

/**
 * Transition click callback that keeps a reference to the fragment that created it.
 */
public class TransferAdapterListener implements TransferAdapter.TransferClickListener{
    public final MovieTransferFragment owner;

    public TransferAdapterListener(MovieTransferFragment movieTransferFragment){
        this.owner = movieTransferFragment;
    }
}
