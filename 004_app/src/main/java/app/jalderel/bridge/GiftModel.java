package app.jalderel.bridge;

// Listener that receives the fetched support balance.
public interface GiftModel {}
