/*
 * Wraps a concurrent linked queue of Payload objects with a capacity limit, enforced by one lock
 * and two conditions, to give a blocking put and take, a timed poll and a clear that wakes blocked
 * producers. Producers wait on notFull while the stored count equals capacity, and consumers wait
 * on notEmpty while the head is null. Each successful insert or removal signals the opposite
 * condition. Only put checks the capacity, so the inherited offer adds items without any limit.
 */
package com.belnenex.pointcontrol;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/*
 * 
 * PointDongleControl Server and BoundedEventQueue and PointerEventSendThread are all connect with PointDongle Control Server
 * 
 */
public class BoundedEventQueue extends ConcurrentLinkedQueue<Payload> {
	/**
	 * The constructor replaces this default; put compares with == so the count must never pass it.
	 */
	private int capacity = 20;
	final ReentrantLock lock = new ReentrantLock();
	/**
	 * Condition for waiting puts
	 */
	final Condition notFull = lock.newCondition();

	/**
	 * Condition for waiting takes
	 */
	final Condition notEmpty = lock.newCondition();

	public int getCapacity() {
		return capacity;
	}

	public BoundedEventQueue(int capacity) {
		super();
		this.capacity = capacity;
	}

	public void put(Payload payload) throws InterruptedException {
		lock.lockInterruptibly();
		try {
			// The loop rechecks after every wakeup, since a signal does not promise that room is
			// still free.
			while (super.size() == capacity) {
				notFull.await();
			}
			this.offer(payload);
			notEmpty.signal();
		} finally {
			lock.unlock();
		}
	}

	public Payload take() throws InterruptedException {
		lock.lockInterruptibly();
		try {
			Payload payload;
			// Peek and remove run under the same lock, so the head that was read is the one
			// removed, as long as every removal goes through these locked methods.
			while ((payload = this.peek()) == null) {
				notEmpty.await();
			}
			this.remove();
			notFull.signal();
			return payload;
		} finally {
			lock.unlock();
		}

	}

	@Override
	public void clear() {
		lock.lock();
		try {
			int size = super.size();
			super.clear();
			// Wakes at most one waiting producer per discarded element and stops once nobody
			// waits; clearing 3 items with 5 producers blocked wakes 3 of them.
			while (size > 0 && lock.hasWaiters(notFull)) {
				notFull.signal();
				size--;
			}
		} finally {
			lock.unlock();
		}
	}

	public Payload pollTimeout(long timeOut) throws InterruptedException {
		lock.lockInterruptibly();
		try {
			Payload payload;
			while ((payload = this.peek()) == null) {
				// await returns false when the time runs out, and the method then returns null;
				// each wakeup without an item starts a new full wait, so the total can exceed
				// timeOut.
				if (!notEmpty.await(timeOut, TimeUnit.MILLISECONDS))
					return null;
			}
			this.remove();
			notFull.signal();
			return payload;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public int size() {
		lock.lock();
		try {
			return super.size();
		} finally {
			lock.unlock();
		}
	}
}
