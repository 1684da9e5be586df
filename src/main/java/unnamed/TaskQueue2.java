/*
 * Keeps a bounded queue of entries under a single lock. enqueue drops the oldest entry when the
 * queue already holds ten or more, numbers each new entry and raises its maxScore from a weighted
 * score. removeDuplicate drops the first other entry that matches by primary or secondary key,
 * depending on current settings.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class TaskQueue2 {
    public final Object lock = new Object();
    public List<QueueEntry> queue = new LinkedList();
    public int sequence;

    public final boolean removeDuplicate(QueueEntry entry) {
        synchronized (lock) {
            Iterator<QueueEntry> iterator = queue.iterator();
            while (iterator.hasNext()) {
                QueueEntry current = iterator.next();
                // Settings are read again for each entry. Matching uses the primary key unless
                // secondary-key matching is on, and then keepDuplicates turns removal off.
                if (!((QueueSettings) ServiceLocator.INSTANCE.preferences.getSettings()).matchBySecondaryKey()) {
                    // The identity check skips the entry itself, so an entry already queued is
                    // never removed as its own duplicate; at most one match is removed per call.
                    if (entry != current && current.primaryKey.equals(entry.primaryKey)) {
                        iterator.remove();
                        return true;
                    }
                } else if (!((QueueSettings) ServiceLocator.INSTANCE.preferences.getSettings()).keepDuplicates() && entry != current && current.secondaryKey.equals(entry.secondaryKey)) {
                    iterator.remove();
                    return true;
                }
            }
            return false;
        }
    }

    public final void enqueue(QueueEntry entry) {
        synchronized (lock) {
            if (queue.size() >= 10) {
                int size = queue.size();
                AdLogger.debug(new StringBuilder(41).append("Queue is full, current size = ").append(size).toString());
                // Only one entry is dropped, so the size stays at ten or below after the add as
                // long as enqueue is the only writer.
                queue.remove(0);
            }
            // Numbers are given out under the queue lock, so each entry's sequence is unique and
            // increases with each call.
            int i = sequence;
            sequence = i + 1;
            entry.sequence = i;
            synchronized (entry.lock) {
                int score;
                if (entry.scoreFixed) {
                    // With scoreFixed set, the score is just sequenceWeight, whatever the count or
                    // sequence.
                    score = entry.sequenceWeight;
                } else {
                    // Example: count 3, countWeight 2, sequence 5 and sequenceWeight 1 give 3*2 +
                    // 5*1 = 11; maxScore only ever rises.
                    score = entry.count * entry.countWeight + entry.sequence * entry.sequenceWeight;
                }
                if (score > entry.maxScore) {
                    entry.maxScore = score;
                }
            }
            queue.add(entry);
        }
    }
}
